/*
 * Runnable that drops the calling thread's priority to 10, the value of
 * Process.THREAD_PRIORITY_BACKGROUND, and then runs its task. The lowered priority stays on the
 * thread after run returns.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunner2 implements Runnable {
    public final byte kind;
    public final Object task;

    public TaskRunner2(Object task, byte kind) {
        this.kind = kind;
        this.task = task;
    }

    // Kind 0 runs the task; any other kind shuts the executor down, forcing it after two seconds.
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        byte kind = this.kind;
        Object task = this.task;
        switch (kind) {
            case 0:
                ((Runnable) task).run();
                return;
            default:
                ExecutorService executor = (ExecutorService) task;
                try {
                    executor.shutdown();
                    // Gives queued and running tasks up to two seconds to finish; on timeout,
                    // shutdownNow interrupts whatever is still running.
                    if (!executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                        executor.shutdownNow();
                        return;
                    }
                    return;
                } catch (InterruptedException unused) {
                    Locale locale = Locale.US;
                    // If the wait itself is interrupted, the executor is forced to stop at once.
                    executor.shutdownNow();
                    return;
                }
        }
    }
}
