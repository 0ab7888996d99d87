package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder client proxy under the names the map client (MultiRoleHolder) calls: set_count makes a
 * request parcel, get_count sends it and returns the reply, execute sends it and drops the reply.
 * RemoteProxy does the work.
 */
public abstract class Helper extends RemoteProxy {
    public Helper(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }

    public final Parcel set_count() {
        return createRequest();
    }

    /** The caller owns and recycles the returned reply; data is always recycled. */
    public final Parcel get_count(Parcel data, int code) {
        return transactUnchecked(data, code);
    }

    public final void execute(Parcel data, int code) {
        transactVoid(data, code);
    }
}
