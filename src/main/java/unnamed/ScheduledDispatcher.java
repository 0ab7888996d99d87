package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A worker backed by its own single-thread scheduled executor, whose threads come from the given
 * factory. Stopping it shuts the executor down; later work is refused.
 */
public class ScheduledDispatcher extends BaseScheduler implements Callback2 {
    public final ScheduledExecutorService executor;
    public volatile boolean shutdownRequested;

    public ScheduledDispatcher(ThreadFactory threadFactory) {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, threadFactory);
        pool.setRemoveOnCancelPolicy(true);
        this.executor = pool;
    }

    /** A submitted task: runs once, then leaves its group; disposing it cancels it. */
    public static final class TaskHandle implements Runnable, Disposable {
        public final Runnable task;
        public final DisposableContainer parent;
        public volatile Future future;
        public volatile boolean disposed;

        public TaskHandle(Runnable task, DisposableContainer parent) {
            this.task = task;
            this.parent = parent;
        }

        @Override
        public final void run() {
            if (this.disposed) {
                return;
            }
            try {
                this.task.run();
            } finally {
                this.disposed = true;
                if (this.parent != null) {
                    this.parent.isExpired(this);
                }
            }
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            Future f = this.future;
            if (f != null) {
                f.cancel(false);
            }
        }
    }

    @Override
    public final Object schedule(Runnable run, TimeUnit unit) {
        return submit(run, unit, null);
    }

    /**
     * Runs the task on this worker's thread as soon as possible. When a group is given, the task
     * joins it first (and is not run if the group is already disposed).
     */
    public final Disposable submit(Runnable run, TimeUnit unit, DisposableContainer parent) {
        TaskHandle handle = new TaskHandle(run, parent);
        if (this.shutdownRequested) {
            handle.dispose();
            return handle;
        }
        if (parent != null && !parent.isReady(handle)) {
            return handle;
        }
        try {
            handle.future = this.executor.submit(handle);
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.isExpired(handle);
            }
            CollectionUtils3.onError(e);
        }
        return handle;
    }

    @Override
    public final void execute() {
        if (!this.shutdownRequested) {
            this.shutdownRequested = true;
            this.stopped = true;
            this.executor.shutdownNow();
        }
    }
}
