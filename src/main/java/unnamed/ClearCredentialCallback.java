/*
 * Binder callback for transaction code 1. It reads a Status and a boolean from the incoming
 * parcel, rejects the parcel if bytes remain unread, and then completes the held task source
 * through a helper. It returns false for any other code, marking it unhandled.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class ClearCredentialCallback extends BinderStub {
    public final TaskCompletionSource completionSource;

    public ClearCredentialCallback(TaskCompletionSource source) {
        super("com.google.android.gms.auth.blockstore.restorecredential.internal.IClearRestoreCredentialCallback", (byte) 1);
        this.completionSource = source;
    }

    @Override
    public final boolean handleOrderedCall(Parcel parcel, int i) {
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
        // Any nonzero int is read as true.
        boolean z = parcel.readInt() != 0;
        int i2 = ParcelReader.position;
        int dataAvail = parcel.dataAvail();
        // Leftover bytes mean the sender wrote more than this callback reads, so the call fails
        // instead of ignoring them.
        if (dataAvail > 0) {
            throw new BadParcelableException(Builders.formatMessage(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        Objects.requireNonNull(status);
        ArgChecks.completeStatus(status, z, this.completionSource);
        return true;
    }
}
