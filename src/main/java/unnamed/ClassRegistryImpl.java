package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry that AdapterFactory loads first: it keeps one classifier per Java class, so
 * repeated look-ups of a class return the same instance.
 */
public final class ClassRegistryImpl extends ClassRegistry {
    private final ConcurrentHashMap<Class, ClassifierInfo> cache = new ConcurrentHashMap<>();

    @Override
    public ClassifierInfo classifierOf(Class cls) {
        ClassifierInfo known = cache.get(cls);
        if (known != null) {
            return known;
        }
        ClassifierInfo created = super.classifierOf(cls);
        ClassifierInfo raced = cache.putIfAbsent(cls, created);
        return raced != null ? raced : created;
    }
}
