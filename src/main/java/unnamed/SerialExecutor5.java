/*
 * Runs submitted tasks one at a time, in order, on a backing executor. execute queues the task
 * and, if no drain is active, submits this object itself, whose run polls and runs queued tasks
 * until the queue is empty. default_ is the active flag, changed only through atomicHelper: an
 * updater-based helper or, if that cannot be created, an EmptyExtension2 fallback.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor5 implements Executor, Runnable {
    public static final Logger logger = Logger.getLogger(SerialExecutor5.class.getName());
    public static final MapUtils2 atomicHelper;
    public final ConcurrentLinkedQueue tasks;
    public final Executor executor;
    public volatile int default_;

    static {
        MapUtils2 emptyExtension;
        try {
            emptyExtension = new FieldUpdaterHelper(AtomicIntegerFieldUpdater.newUpdater(
                    SerialExecutor5.class,
                    "default_"));
        } catch (Throwable error) {
            logger.log(Level.SEVERE, "FieldUpdaterAtomicHelper failed", error);
            emptyExtension = new EmptyExtension2();
        }
        atomicHelper = emptyExtension;
    }

    public SerialExecutor5(Executor executor) {
        NullChecks.checkNotNull(executor, "'executor' must not be null.");
        this.tasks = new ConcurrentLinkedQueue();
        this.default_ = 0;
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable r) {
        NullChecks.checkNotNull(r, "'r' must not be null.");
        this.tasks.add(r);
        this.scheduleNext(r);
    }

    public final void scheduleNext(Runnable r) {
        MapUtils2 helper = SerialExecutor5.atomicHelper;
        // Only a caller that wins tryAcquire submits; others leave their task queued for the
        // active drain. If submission throws, the task is taken back out of the queue and the flag
        // is released, so a later execute can submit again.
        if (helper.tryAcquire(this)) {
            try {
                this.executor.execute(this);
                return;
            } catch (Throwable throwable) {
                if (r != null) {
                    this.tasks.remove(r);
                }
                helper.release(this);
                throw throwable;
            }
        }
    }

    @Override
    public final void run() {
        MapUtils2 helper = SerialExecutor5.atomicHelper;
        ConcurrentLinkedQueue concurrentLinkedQueue = this.tasks;
        try {
            while (true) {
                Runnable runnable = (Runnable) concurrentLinkedQueue.poll();
                if (runnable == null) {
                    break;
                }
                try {
                    runnable.run();
                } catch (RuntimeException runtimeException) {
                    logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, runtimeException);
                }
            }
        } finally {
            // Released in finally, so the flag clears even when an Error escapes a task.
            helper.release(this);
        }
        // Rechecked after release: a task queued between the last poll and the release found the
        // flag held and did not submit, so this drain resubmits for it. null is passed because
        // there is no single task to withdraw if submission fails.
        if (!concurrentLinkedQueue.isEmpty()) {
            this.scheduleNext(null);
        }
    }
}
