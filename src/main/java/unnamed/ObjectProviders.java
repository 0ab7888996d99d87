package unnamed;

import java.util.IdentityHashMap;

/**
 * Holds one instance per ObjectProvider: the first obtain creates it, later ones share it.
 */
public final class ObjectProviders {
    public static final IdentityHashMap instances = new IdentityHashMap();

    public static synchronized Object obtain(ObjectProvider provider) {
        Object instance = instances.get(provider);
        if (instance == null) {
            instance = provider.create();
            instances.put(provider, instance);
        }
        return instance;
    }
}
