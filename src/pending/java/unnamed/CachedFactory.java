package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CachedFactory {
    public final ConcurrentHashMap cache;

    public CachedFactory(byte b) {
        this.cache = new ConcurrentHashMap();
    }

    public abstract Object create();

    public Object getOrCreate(CacheKey key, Interpolation interpolation) {
        Object entry = cache.get(key);
        if (entry != null) {
            return entry;
        }
        Object entry2 = create();
        entry = cache.putIfAbsent(key, entry2);
        if (entry != null) {
            return entry;
        }
        int size = interpolation.size();
        for (int i = 0; i < size; i++) {
            if (InterpolationKeys.INTERPOLATION_KEY.equals(interpolation.keyAt(i))) {
                interpolation.removeAt(i);
            }
        }
        return entry2;
    }

    public Object getOrCreateWithTarget(CacheTarget key, HeatmapUtils interpolationWithTarget) {
        Object entry = cache.get(key);
        if (entry != null) {
            return entry;
        }
        Object entry2 = create();
        entry = cache.putIfAbsent(key, entry2);
        if (entry != null) {
            return entry;
        }
        int size = interpolationWithTarget.getCount();
        for (int i = 0; i < size; i++) {
            if (TargetKeys.TARGET_KEY.equals(interpolationWithTarget.getMetadataAt(i))) {
                interpolationWithTarget.getValueAt(i);
            }
        }
        return entry2;
    }
}
