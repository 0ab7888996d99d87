/*
 * Client-side binder proxy for IGmsServiceBroker. getService packs the callbacks binder and a
 * GetServiceRequest into a Parcel, sends it through remote.transact, and checks the reply for a
 * remote exception. Both parcels are recycled whether the call succeeds or fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(IBinder callbacks, GetServiceRequest request) throws RemoteException {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // Writes 1 ahead of the request, which is the AIDL marker that a non-null
                // parcelable follows.
                data.writeInt(1);
                request.writeToParcel(data, 0);
                this.remote.transact(46, data, reply, 0);
                // readException throws here if the remote side wrote an exception into the reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as RemoteException without declaring them
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
