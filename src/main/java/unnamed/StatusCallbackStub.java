/*
 * Binder callback stub for the IStatusCallback interface. Transaction code 1 reads one Status,
 * requires the parcel to be fully consumed, passes the Status to onResult and returns true. Any
 * other code returns false without reading anything.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends ServiceCallbackStub {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", (byte) 0);
    }

    public abstract void onResult(Status status);

    @Override // unnamed.ServiceCallbackStub
    public final boolean dispatchCallbackTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceFullyRead(parcel);
            onResult(status);
            return true;
        }
        return false;
    }
}
