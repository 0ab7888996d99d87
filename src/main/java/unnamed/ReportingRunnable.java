/*
 * Runs a wrapped task. A RuntimeException or Error is recorded through setException and then
 * rethrown, so the calling thread still sees the failure.
 */
package unnamed;

public final class ReportingRunnable extends CancellableFuture implements Runnable {

    public final Runnable task;

    public ReportingRunnable(Runnable runnable) {

        // Throws NullPointerException at construction if the task is null.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {

        try {
            this.task.run();
        } catch (RuntimeException | Error th) {
            setException(th);
            throw th;
        }
    }
}
