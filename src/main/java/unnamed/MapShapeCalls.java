package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls on a shape delegate of the map service, sent through its binder.
 */
final class MapShapeCalls {
    /** The transaction that takes a shape off the map. */
    static final int REMOVE = 1;

    private MapShapeCalls() {
    }

    /** Sends the argument-less call code to binder under the interface descriptor. */
    static void call(IBinder binder, String descriptor, int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
