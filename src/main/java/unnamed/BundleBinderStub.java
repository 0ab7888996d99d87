/*
 * Base binder stub that handles one kind of transaction. For code 2 it reads a Bundle from the
 * incoming parcel and hands it to the subclass's onBundleReceived.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleBinderStub extends AidlStub {
    public BundleBinderStub(String descriptor) {
        super(descriptor);
    }

    public abstract void onBundleReceived(Bundle bundle);

    @Override
    public final boolean handleTransaction(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 2:
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(in);
                ParcelHelper.enforceFullyRead(in);
                onBundleReceived(bundle);
                return true;
            default:
                // Returning false leaves any other transaction code unhandled by this stub.
                return false;
        }
    }
}
