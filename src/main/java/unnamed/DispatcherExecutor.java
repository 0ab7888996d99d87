package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker pool of the shared default dispatcher: up to corePoolSize daemon threads named
 * "name-worker-N" take blocks from one queue, and a worker idle for longer than the keep-alive
 * ends. Work dispatched from one of its own workers runs next (it is likely to use what that
 * worker just touched); fair work, such as a coroutine that yielded, waits behind everything
 * queued.
 */
public final class DispatcherExecutor implements Executor {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    public final LinkedBlockingDeque queue = new LinkedBlockingDeque();
    public final ThreadPoolExecutor workers;
    public final ThreadGroup ownThreads;

    public DispatcherExecutor(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        if (corePoolSize < 1) {
            throw new IllegalArgumentException("Core pool size " + corePoolSize + " should be at least 1");
        }
        if (maxPoolSize < corePoolSize) {
            throw new IllegalArgumentException("Max pool size " + maxPoolSize + " should be greater than or equals to core pool size " + corePoolSize);
        }
        if (idleWorkerKeepAliveNs <= 0) {
            throw new IllegalArgumentException("Idle worker keep alive time " + idleWorkerKeepAliveNs + " must be positive");
        }
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        this.ownThreads = new ThreadGroup(schedulerName);
        final AtomicInteger count = new AtomicInteger();
        final ThreadGroup group = this.ownThreads;
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(group, runnable, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        this.workers = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                this.queue, factory);
        this.workers.allowCoreThreadTimeOut(true);
    }

    /**
     * Queues block. The mask tells which arguments the caller left at their defaults: with bit 4
     * set the work is not fair and, dispatched from a worker of this pool, runs next; without it
     * the work is fair and waits behind everything queued.
     */
    public static void dispatch(DispatcherExecutor executor, Runnable block, int mask) {
        boolean fair = (mask & 4) == 0;
        if (!fair && Thread.currentThread().getThreadGroup() == executor.ownThreads
                && executor.workers.getPoolSize() >= executor.corePoolSize) {
            executor.queue.offerFirst(block);
            return;
        }
        executor.workers.execute(block);
    }

    @Override
    public final void execute(Runnable command) {
        dispatch(this, command, 6);
    }

    @Override
    public final String toString() {
        return this.schedulerName + "@" + Integer.toHexString(System.identityHashCode(this)) + "[Pool Size {core = "
                + this.corePoolSize + ", max = " + this.maxPoolSize + "}, Active workers = " + this.workers.getActiveCount()
                + ", Queued tasks = " + this.queue.size() + "]";
    }
}
