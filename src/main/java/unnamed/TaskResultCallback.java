/*
 * Completes a TaskCompletionSource from installation token results and never asks for a retry.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback implements ErrorPolicy {
    public final TaskCompletionSource taskSource;

    public TaskResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean isRetryable(Exception e) {
        return false;
    }

    @Override
    public final boolean isAllowed(InstallationToken2 installationToken2) {
        int i = installationToken2.code;
        // Codes 3, 4 and 5 complete the task with the token's value and return true; trySetResult
        // leaves a task that is already complete unchanged.
        if (i == 3 || i == 4 || i == 5) {
            this.taskSource.trySetResult(installationToken2.value);
            return true;
        }
        return false;
    }
}
