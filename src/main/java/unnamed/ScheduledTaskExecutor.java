/*
 * Submits work to a wrapped ScheduledExecutorService as CancellableTasks recorded in pendingTasks,
 * so that shutdown can invoke that container; shutdown acts only on its first call. Once shut
 * down, schedule returns the shared EmptySubscription without submitting anything.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskExecutor extends BaseScheduler {
    public final ScheduledExecutorService executor;
    public final DisposableContainer pendingTasks = new DisposableContainer();
    public volatile boolean isShutdown;

    public ScheduledTaskExecutor(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void shutdown() {
        if (!this.isShutdown) {
            this.isShutdown = true;
            this.pendingTasks.invoke();
        }
    }

    @Override
    public final Callback2 schedule(Runnable runnable, TimeUnit unit) {
        EmptySubscription empty = EmptySubscription.INSTANCE;
        if (this.isShutdown) {
            return empty;
        } else {
            CancellableTask task = new CancellableTask(runnable, this.pendingTasks);
            // The task is recorded before submit, so any task the executor accepts is already in
            // the container that shutdown invokes.
            this.pendingTasks.isReady(task);
            ExecutorService executor = this.executor;

            try {
                task.setFuture(executor.submit((Callable) task));
                return task;
            } catch (RejectedExecutionException e) {
                // A rejection shuts this scheduler down, so later schedule calls return the empty
                // subscription at once; the exception still goes to CollectionUtils3.onError.
                this.shutdown();
                CollectionUtils3.onError(e);
                return empty;
            }
        }
    }
}
