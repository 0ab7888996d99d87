/*
 * Binder stub that handles transaction code 2 only. It reads one Bundle from the parcel, checks
 * that the parcel was fully consumed, then passes the Bundle to onBundleReceived.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleTransactionStub extends AidlStub {

    public abstract void onBundleReceived(Bundle data);

    public BundleTransactionStub(String desc) {
        super(desc);
    }

    @Override
    public final boolean handleTransaction(
            int code, Parcel data,  Parcel reply, int flags) {
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data);
            ParcelHelper.enforceFullyRead(data);
            onBundleReceived(bundle);
            return true;
        }
        // Other codes return false, leaving them unhandled.
        return false;
    }
}
