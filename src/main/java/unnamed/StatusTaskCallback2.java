/*
 * Completes a TaskCompletionSource from a Status callback: onResult passes the status, a null
 * result and the source to ScopeFactory.completeTask. The holder argument is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback2 extends StatusCallbackStub {
    public final TaskCompletionSource taskSource;
    public StatusTaskCallback2(TaskHolder holder, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        ScopeFactory.completeTask(status, null, taskSource);
    }

}
