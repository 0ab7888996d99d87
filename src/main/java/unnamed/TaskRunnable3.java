/*
 * Runs subclass work and, when built with a TaskCompletionSource, reports any Exception it throws
 * to that task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable3 implements Runnable {
    public final TaskCompletionSource taskSource;

    public abstract void doWork();

    public TaskRunnable3(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public TaskRunnable3() {
        this.taskSource = null;
    }

    @Override
    public final void run() {
        try {
            this.doWork();
        } catch (Exception e) {
            if (this.taskSource != null) {
                this.taskSource.trySetException(e);
            }
        }
    }
}
