/*
 * Spreads work over a fixed set of single-thread workers chosen round-robin, sized from the
 * processor count or a system property. A pool of zero workers is kept as a starting value, and a
 * worker shut down at once stands in whenever the current pool has no workers. The constructor
 * swaps the starting pool for a real one, and both worker creation and direct scheduling pick from
 * whichever pool is current.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class ComputationPoolScheduler extends Handle {
    public final static int computationThreads;
    public final static GlideThreadPoolExecutor sharedShutdownWorker;
    public final static RxThreadFactory threadFactory;
    public final static PoolState pool;

    static {
        int maxThreads = Runtime.getRuntime().availableProcessors();
        // The property only lowers the count, e.g. 16 on an 8-processor device gives 8, and 0 or
        // an absent property also gives 8.
        int threads = Integer.getInteger("rx2.computation-threads", 0);
        if (threads <= 0 || threads > maxThreads) {
            threads = maxThreads;
        }
        computationThreads = threads;

        sharedShutdownWorker = new GlideThreadPoolExecutor(new RxThreadFactory("RxComputationShutdown"));
        // Shut down right after creation; it is handed out only when the current pool has no
        // workers.
        sharedShutdownWorker.shutdown();

        // Priority is clamped to 1..10 with 5 as default, e.g. a property of 12 gives 10 and 0
        // gives 1.
        threadFactory = new RxThreadFactory("RxComputationThreadPool",
                Math.max(1,
                        Math.min(
                                10,
                                Integer.getInteger("rx2.computation-priority", 5)))
                , true
        );

        // Starting pool of zero workers; its workers are shut down too.
        pool = new PoolState(0, threadFactory);
        for (GlideThreadPoolExecutor worker : pool.workers) {
            worker.shutdown();
        }
    }

    public final AtomicReference<PoolState> currentPool;

    public ComputationPoolScheduler() {
        currentPool = new AtomicReference<>(pool);
        PoolState update = new PoolState(computationThreads, threadFactory);
        // If another pool replaced the starting one first, the fresh workers are shut down so
        // their threads do not linger.
        while (!currentPool.compareAndSet(pool, update)) {
            if (currentPool.get() == pool) continue;
            for (GlideThreadPoolExecutor worker : update.workers) {
                worker.shutdown();
            }
            break;
        }
    }

    @Override
    public final BaseScheduler createWorker() {
        PoolState pool = currentPool.get();
        int size = pool.size;
        // Round-robin choice, e.g. with 4 workers and index 5 the worker at slot 1 is used and
        // index becomes 6.
        return new DisposableScheduler(size == 0 ? sharedShutdownWorker : pool.workers[(int) (pool.index++ % size)]);
    }

    @Override
    public final Callback2 scheduleDirect(Runnable runnable) {
        PoolState pool = this.currentPool.get();
        int size = pool.size;
        ScheduledDispatcher worker;
        if (size == 0) {
            worker = sharedShutdownWorker;
        } else {
            worker = pool.workers[(int) (pool.index++ % size)];
        }

        CancellableRunnable future = new CancellableRunnable(runnable);
        ExecutorService executor = worker.executor;
        try {
            future.setFuture(executor.submit(future));
            return future;
        } catch (RejectedExecutionException ex) {
            CollectionUtils3.onError(ex);
            return NoOpCallback.INSTANCE;
        }
    }
}
