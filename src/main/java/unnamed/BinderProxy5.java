/*
 * Client-side binder proxy that sends a caller-filled Parcel to the remote object and surfaces any
 * exception written into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class BinderProxy5 implements IInterface {

    public final IBinder remote;

    public BinderProxy5(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Makes a synchronous call (flags 0) with transaction code n; the reply is only checked for an
     * exception and then discarded. Both parcels are recycled even on failure, so callers must not
     * touch parcel afterwards.
     */
    public final void transact(Parcel parcel, int n) {
        try {
            Parcel parcel2 = Parcel.obtain();
            try {
                this.remote.transact(n, parcel, parcel2, 0);
                parcel2.readException();
            } finally {
                parcel.recycle();
                parcel2.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
