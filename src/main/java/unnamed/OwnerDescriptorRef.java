package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource the engine has handed out (glide's
 * ActiveResources.ResourceWeakReference), kept by the active resources (SocketConnection) under
 * its key. For a memory-cacheable resource it also holds the wrapped resource strongly, as a
 * fresh engine resource, so that when the handed-out one is collected the cleanup thread can
 * still put it into the memory cache; cleared, it holds nothing.
 */
public final class OwnerDescriptorRef extends WeakReference {
    public final CacheKey key;
    public final boolean isCacheable;
    public Object resource;

    public OwnerDescriptorRef(CacheKey key, ReferenceCountedResource referent, ReferenceQueue queue) {
        super(referent, queue);
        if (key == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
        this.isCacheable = referent.isMemoryCacheable;
        this.resource = referent.isMemoryCacheable
                ? new ReferenceCountedResource(referent.resource, true, false, key, referent.listener)
                : null;
    }
}
