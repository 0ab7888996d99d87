package unnamed;

import androidx.core.util.Pools;

/**
 * The thread-safe pool of at most maxPoolSize released objects that a factory pool keeps (glide's
 * FactoryPools.threadSafe pool, androidx's Pools.SynchronizedPool): TagFactory.create builds one.
 */
public final class IntIdentifier extends Pools.SynchronizedPool {
    public IntIdentifier(int maxPoolSize) {
        super(maxPoolSize);
    }
}
