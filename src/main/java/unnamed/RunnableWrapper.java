/*
 * Runs a wrapped task in one of three ways picked by mode: at background thread priority, with
 * exceptions logged and dropped, or unchanged.
 */
package unnamed;

public final class RunnableWrapper implements Runnable {
    public final byte mode;
    public final Runnable task;

    public RunnableWrapper(Runnable runnable, byte b) {
        this.mode = b;
        this.task = runnable;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Runnable task = this.task;
        switch (mode) {
            case 0:
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. It applies to the current
                // thread and stays in effect after the task returns.
                android.os.Process.setThreadPriority(10);
                task.run();
                return;
            case 1:
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ResultUtils.logError("Executor");
                    return;
                }
            default:
                task.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Only mode 2 reports the task's own text.
        switch (this.mode) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
