package unnamed;

/**
 * A runnable posted to run later on the target; kind 6 is DrawWaitExecutor's first task, posted
 * to the next animation frame before its draw listener is attached: the queued task runs once and
 * is cleared.
 */
public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DeferredRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                DrawWaitExecutor executor = (DrawWaitExecutor) this.target;
                Runnable task = executor.pendingTask;
                if (task != null) {
                    task.run();
                    executor.pendingTask = null;
                }
        }
    }
}
