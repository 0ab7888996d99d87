package unnamed;

import java.util.concurrent.ThreadFactory;

/** A fixed set of single-thread workers handed out round-robin through index. */
public final class PoolState {
    public final int size;
    public final GlideThreadPoolExecutor[] workers;
    public long index;

    public PoolState(int size, ThreadFactory threadFactory) {
        this.size = size;
        this.workers = new GlideThreadPoolExecutor[size];
        for (int i = 0; i < size; i++) {
            this.workers[i] = new GlideThreadPoolExecutor(threadFactory);
        }
    }
}
