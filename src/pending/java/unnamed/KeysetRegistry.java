package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeysetRegistry {
    public static final KeysetRegistry DEFAULT_REGISTRY =
            new KeysetRegistry(new ByteSerializer((byte) 19),
                    Executors2.TEMPLATE);

    public final ConcurrentHashMap registry;

    /**
     * Templates are keyed by catch_(); a later template with an equal key replaces the earlier
     * one.
     */
    public KeysetRegistry(ow0... keyTemplates) {
        registry = new ConcurrentHashMap<>();
        for (ow0 t : keyTemplates) {
            registry.put(t.catch_(), t);
        }
    }
}
