package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder client proxy of the Play services copies (maps, location, sign-in, billing): the request
 * parcel starts with the interface token, calls rethrow the remote side's exception. RemoteProxy
 * does the work.
 */
public abstract class ServiceProxy3 extends Helper {
    public ServiceProxy3(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }

    public final Parcel obtainParcel() {
        return obtainRequest();
    }

    /** Both parcels are recycled; nothing comes back. */
    public final void transactCall(Parcel data, int code) {
        transactVoid(data, code);
    }
}
