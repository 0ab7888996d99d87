/*
 * Completes the TaskCompletionSource with a null result when any result arrives, ignoring the code
 * and bundle; trySetResult turns later results into no-ops.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultReceiver extends ResultReceiver {
    public final TaskCompletionSource task;

    public TaskResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.task = source;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        this.task.trySetResult(null);
    }
}
