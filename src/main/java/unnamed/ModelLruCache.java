package unnamed;

/**
 * A model loader's cache of models by their pooled lookup key; a key that leaves the cache goes
 * back to its pool.
 */
public final class ModelLruCache extends TimedLruCache {

    public ModelLruCache(long size) {
        super(size);
    }

    @Override
    public final void onEvicted(Object key, Object value) {
        ((PooledValue) key).recycle();
    }
}
