package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * The binder callback handed on with an account request: the service answers with a status and a
 * boolean, which complete the task (the boolean on success, an ApiException otherwise).
 */
public final class ResultBinder extends BinderStub {
    public final AccountRequest request;
    public final TaskCompletionSource completionSource;

    public ResultBinder(AccountRequest request, TaskCompletionSource source) {
        super("com.google.android.gms.common.api.internal.IBooleanResultCallback", (byte) 1);
        this.request = request;
        this.completionSource = source;
    }

    @Override
    public final boolean handleOrderedCall(Parcel parcel, int code) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
        boolean result = parcel.readInt() != 0;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(Builders.formatMessage(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        Objects.requireNonNull(status);
        ArgChecks.completeStatus(status, result, this.completionSource);
        return true;
    }
}
