package unnamed;

import java.util.concurrent.TimeUnit;

public final class DisposableScheduler extends BaseScheduler {

    public final GlideThreadPoolExecutor executor;

    public final CompositeDisposable timedTasks;
    public final DisposableContainer queuedTasks;

    public final CompositeDisposable tasks;

    public volatile boolean disposed;

    public DisposableScheduler(GlideThreadPoolExecutor executor) {
        this.executor = executor;
        this.timedTasks = new CompositeDisposable();
        this.queuedTasks = new DisposableContainer();
        this.tasks = new CompositeDisposable();
        // Both task containers sit inside tasks, so one dispose() clears timed and queued work
        // together.
        this.tasks.add(timedTasks);
        this.tasks.add(queuedTasks);
    }

    @Override
    public final void dispose() {
        // The check makes repeated dispose() calls harmless. The volatile flag lets other threads
        // see the change.
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }

    @Override
    public final Callback2 schedule(Runnable run, TimeUnit unit) {
        if (disposed) {
            // After disposal nothing is scheduled and an empty handle is returned.
            return EmptySubscription.INSTANCE;
        }

        return executor.scheduleTask(run, TimeUnit.NANOSECONDS, queuedTasks);
    }

    @Override
    public final void execute(Task2 taskToRun) {
        if (disposed) {
            // After disposal the task is dropped without notice.
            return;
        }

        this.executor.scheduleTask(taskToRun, TimeUnit.MILLISECONDS, this.timedTasks);
    }
}
