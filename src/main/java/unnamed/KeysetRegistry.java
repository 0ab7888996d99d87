package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeysetRegistry {
    public static final KeysetRegistry DEFAULT_REGISTRY =
            new KeysetRegistry(new BitmapConverter((byte) 19),
                    RealmTransport.OBJECT_TAG);

    public final ConcurrentHashMap registry;

    /**
     * Templates are keyed by getIdentity(); a later template with an equal key replaces the earlier
     * one.
     */
    public KeysetRegistry(StreamCodec... keyTemplates) {
        registry = new ConcurrentHashMap<>();
        for (StreamCodec t : keyTemplates) {
            registry.put(t.getIdentity(), t);
        }
    }
}
