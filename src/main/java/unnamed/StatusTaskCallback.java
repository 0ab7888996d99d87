/*
 * Completes a Google Play services TaskCompletionSource when a Status arrives. It passes the
 * status, the Boolean given at construction and the source to ScopeFactory.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends StatusCallbackStub {
    public final Object result;
    public final TaskCompletionSource taskSource;

    public StatusTaskCallback(Boolean result, TaskCompletionSource taskSource) {
        super();
        this.result = result;
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        ScopeFactory.completeTask(status, this.result, this.taskSource);
    }
}
