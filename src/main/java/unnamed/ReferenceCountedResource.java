/*
 * Wraps a Resource with an acquire count so it is recycled only when no holder is using it.
 * acquire raises the count, and release lowers it and tells the listener to remove the active
 * entry for key when it reaches zero. recycle is allowed only at count zero and only once. Value
 * and size queries delegate to the wrapped resource.
 */
package unnamed;

public final class ReferenceCountedResource implements DecodeResult {
    public final Resource resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final ResourceEngine listener;
    public final CacheKey key;
    /**
     * acquiredCount and isRecycled change only inside code synchronized on this object.
     */
    public int acquiredCount;
    public boolean isRecycled;

    public ReferenceCountedResource(
            Resource resourceToWrap,
            boolean isMemoryCacheable,
            boolean isRecyclable,
            CacheKey key, ResourceEngine listener) {

        ArgChecks.requireNonNull(resourceToWrap, "Argument must not be null");
        this.resource = resourceToWrap;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        ArgChecks.requireNonNull(listener, "Argument must not be null");
        this.listener = listener;
    }

    @Override
    public final Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final Object get() {
        return resource.get();
    }

    @Override
    public final int getResourceSize() {
        return resource.getResourceSize();
    }

    @Override
    public final int getSize() {
        // getSize and getResourceSize both report the wrapped resource's size.
        return resource.getResourceSize();
    }

    @Override
    public final synchronized void recycle() {
        if (acquiredCount > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (isRecycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        isRecycled = true;
        // isRecycled is set even when isRecyclable is false, so the wrapper counts as recycled
        // while the wrapped resource is left untouched.
        if (isRecyclable) {
            resource.recycle();
        }
    }

    public final synchronized void acquire() {
        if (isRecycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        ++acquiredCount;
    }

    public final void release() {
        boolean release = false;
        synchronized (this) {
            if (acquiredCount <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            if (--acquiredCount == 0) {
                release = true;
            }
        }
        // The listener is called after the lock is released, so removeActive runs without this
        // object's monitor held. For example, two acquires and one release leave the count at 1
        // with no callback; the second release reaches 0 and triggers removeActive.
        if (release) {
            listener.removeActive(key, this);
        }
    }

    @Override
    public final synchronized String toString() {
        // Synchronized so the count and the recycled flag shown are read at one consistent moment.
        return "EngineResource{"
                + "isMemoryCacheable="
                + isMemoryCacheable
                + ", listener="
                + listener
                + ", key="
                + key
                + ", acquired="
                + acquiredCount
                + ", isRecycled="
                + isRecycled
                + ", resource="
                + resource
                + '}';
    }

}
