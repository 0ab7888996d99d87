package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzx;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder the location service answers a last-location request on (status and location):
 * a successful status completes source with the location, any other fails it.
 */
public final class TaskResultBinder extends zzx {
    public final TaskCompletionSource source;
    public final byte kind;

    public TaskResultBinder(TaskCompletionSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void zzb(Status status, Location location) {
        ArgChecks.completeStatus(status, location, this.source);
    }
}
