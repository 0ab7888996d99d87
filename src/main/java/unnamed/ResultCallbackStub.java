package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * The binder callback handed on with a Phenotype service call (register, commit): the service
 * answers with a status first (anything after it is not read), which completes the task (null on
 * success, an ApiException otherwise).
 */
public final class ResultCallbackStub extends BinderStub {
    public final TaskCompletionSource completionSource;

    public ResultCallbackStub(TaskCompletionSource source) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks", (byte) 1);
        this.completionSource = source;
    }

    @Override
    public final boolean handleOrderedCall(Parcel parcel, int code) {
        if (code < 1) {
            return false;
        }
        Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
        Objects.requireNonNull(status);
        ArgChecks.completeStatus(status, null, this.completionSource);
        return true;
    }
}
