/*
 * Weighs cached DecodeResult entries by their own reported size. When an entry is evicted, it is
 * passed to the listener's resource releaser through dispatchOnMainThread.
 */
package unnamed;

public final class TrackSlotHandler extends TimedLruCache {

    public ResourceEngine listener;

    public TrackSlotHandler(long initCapacity) {
        super(initCapacity);
    }

    @Override
    public final int weigh(Object value) {
        DecodeResult res = (DecodeResult) value;
        // A null value still counts as weight 1 against the cache capacity.
        return res == null ? 1 : res.getSize();
    }

    @Override
    public final void onEvicted(Object key, Object value) {
        CacheKey k = (CacheKey) key;
        DecodeResult res = (DecodeResult) value;
        ResourceEngine l = listener;
        // If there is no listener or the value is null, eviction releases nothing.
        if (l != null && res != null) {
            l.resourceReleaser.dispatchOnMainThread(res, true);
        }
    }
}
