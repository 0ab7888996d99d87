package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes a callback into a service request as its binder.
 */
public final class ParcelBinders {
    private ParcelBinders() {
    }

    /** A binder is written as is, an interface as the binder behind it, null as null. */
    public static void writeBinder(Parcel parcel, Object callback) {
        IBinder binder;
        if (callback == null) {
            binder = null;
        } else if (callback instanceof IBinder) {
            binder = (IBinder) callback;
        } else {
            binder = ((IInterface) callback).asBinder();
        }
        parcel.writeStrongBinder(binder);
    }
}
