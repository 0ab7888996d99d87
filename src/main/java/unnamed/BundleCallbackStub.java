/*
 * Turns incoming Binder transaction codes into four abstract lifecycle callbacks, each given a
 * Bundle read from the request parcel. Subclasses supply the callbacks. handleTransaction returns
 * true for a code it handles and false otherwise, and it never writes to the reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends AidlStub {
    public abstract void onPause(Bundle bundle);

    public abstract void onResume(Bundle bundle);

    public abstract void onStart(Bundle bundle);

    public abstract void onStop(Bundle bundle);

    public BundleCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes map as follows: 2 to onStart, 3 to onResume, 4 to onPause and 5 to onStop. Any
        // other code returns false, leaving it unhandled.
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel);
                    // Each branch runs enforceFullyRead on the parcel after reading the Bundle and
                    // before invoking the callback.
                    ParcelHelper.enforceFullyRead(parcel);
                    onPause(bundle);
                } else if (i != 5) {
                    return false;
                } else {
                    Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel);
                    ParcelHelper.enforceFullyRead(parcel);
                    onStop(bundle2);
                }
                return true;
            }
            Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(parcel);
            ParcelHelper.enforceFullyRead(parcel);
            onResume(bundle3);
        } else {
            Bundle bundle4 = (Bundle) ParcelHelper.readParcelable(parcel);
            ParcelHelper.enforceFullyRead(parcel);
            onStart(bundle4);
        }
        return true;
    }
}
