package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback of a begin-sign-in call: code 1 carries the status and the sign-in result, which
 * complete the call's task.
 */
public final class SignInCallback extends BinderStub {
    public final SignInClient client;
    public final TaskCompletionSource completionSource;

    public SignInCallback(SignInClient client, TaskCompletionSource source) {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback", (byte) 2);
        this.client = client;
        this.completionSource = source;
    }

    @Override
    public final boolean handleOrderedCall(Parcel parcel, int code) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
        BeginSignInResult result = (BeginSignInResult) ParcelReader.readParcelable(parcel, BeginSignInResult.CREATOR);
        ArgChecks.completeStatus(status, result, this.completionSource);
        return true;
    }
}
