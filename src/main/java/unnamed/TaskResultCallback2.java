/*
 * Bridges fused location callbacks to a task completion source and a location callback. A result
 * completes the task from its status with a null value, and an availability event is forwarded to
 * the wrapped callback.
 */
package unnamed;

import com.google.android.gms.internal.location.zzk;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback2 extends FusedLocationCallbackStub {

    public final TaskCompletionSource taskSource;
    public final LocationCallbackStub callback;

    public TaskResultCallback2(TaskCompletionSource taskSource, LocationCallbackStub callback) {
        super();
        this.taskSource = taskSource;
        this.callback = callback;
    }

    @Override
    public final void onLocationResult(zzk locationResult) {
        // Only the status of the result is used to complete the task; no location value is passed
        // on.
        ScopeFactory.completeWithResult(locationResult.status, null, taskSource);
    }

    @Override
    public final void onLocationAvailability() {
        callback.onLocationListEmpty();
    }
}
