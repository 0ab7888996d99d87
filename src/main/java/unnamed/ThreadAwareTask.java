/*
 * Runs a task while recording the running thread, then always runs the completion step, even when
 * the task throws. On the task's own thread with a ScheduledDispatcher, that step shuts down the
 * dispatcher's executor, guarded by shutdownRequested so it happens once. In every other case, it
 * calls finishAction.invoke. The thread field is cleared afterwards.
 */
package unnamed;

public final class ThreadAwareTask implements Runnable, Callback2 {
    public final BaseScheduler finishAction;
    public final Runnable task;
    public Thread runner;

    public ThreadAwareTask(Runnable runnable, BaseScheduler baseScheduler) {
        this.task = runnable;
        this.finishAction = baseScheduler;
    }

    @Override // unnamed.Callback2
    public final void invoke() {
        if (this.runner == Thread.currentThread() && (this.finishAction instanceof ScheduledDispatcher)) {
            ScheduledDispatcher scheduledDispatcher = (ScheduledDispatcher) this.finishAction;
            if (!scheduledDispatcher.shutdownRequested) {
                scheduledDispatcher.shutdownRequested = true;
                scheduledDispatcher.executor.shutdown();
                return;
            }
            return;
        }
        this.finishAction.invoke();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } finally {
            invoke();
            this.runner = null;
        }
    }
}
