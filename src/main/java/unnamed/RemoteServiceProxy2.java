/*
 * Base class for Binder client proxies. obtainRequest returns a Parcel that already carries the
 * interface descriptor, so call it before writing arguments. The transact helpers send that Parcel
 * to the remote IBinder and recycle it when done, so callers must not reuse it afterwards. The
 * helpers differ in whether they wait for a reply and how they surface failures.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy2 implements IInterface {
    public final byte kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy2(IBinder iBinder, String str, byte b) {
        this.kind = b;
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        // Each kind returns the same binder.
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public Parcel obtainRequest() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    public void transact(Parcel parcel, int i) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so this does not wait for a reply. A RemoteException
            // propagates as declared.
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public void transactForResult(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                // Flag 0 makes a blocking call. readException then rethrows any exception the
                // remote side wrote into the reply.
                this.remote.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                parcel.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged without a throws clause.
            throw rethrow(th);
        }
    }

    public void transactOneway(Parcel parcel) {
        try {
            // This sends one-way with the fixed transaction code 1, whatever the caller intends.
            this.remote.transact(1, parcel, null, 1);
        } catch (Throwable th) {
            throw rethrow(th);
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw rethrow(th)"; the method
        // never returns normally.
        throw (T) thrown;
    }
}
