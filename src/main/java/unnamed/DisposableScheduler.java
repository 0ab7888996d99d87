/*
 * Scheduler that hands work to a thread-pool executor and tracks submitted tasks in two
 * containers, grouped under a parent container. After dispose, schedule returns
 * EmptySubscription.INSTANCE and execute drops the task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DisposableScheduler extends BaseScheduler {

    public final GlideThreadPoolExecutor executor;

    public final DisposableContainer timedTasks;
    public final DisposableContainer queuedTasks;

    public final DisposableContainer tasks;

    public volatile boolean disposed;

    public DisposableScheduler(GlideThreadPoolExecutor executor) {
        this.executor = executor;
        this.timedTasks = new DisposableContainer();
        this.queuedTasks = new DisposableContainer();
        this.tasks = new DisposableContainer();
        // dispose touches only tasks, so any effect it has on timedTasks and queuedTasks has to
        // come through this linking.
        this.tasks.isReady(timedTasks);
        this.tasks.isReady(queuedTasks);
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            tasks.invoke();
        }
    }

    @Override
    public final Callback2 schedule(Runnable run, TimeUnit unit) {
        if (disposed) {
            return EmptySubscription.INSTANCE;
        }

        return executor.submit(run, TimeUnit.NANOSECONDS, queuedTasks);
    }

    @Override
    public final void execute(Task2 taskToRun) {
        if (disposed) {
            return;
        }

        this.executor.submit(taskToRun, TimeUnit.MILLISECONDS, this.timedTasks);
    }
}
