package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client proxy of the identity-credentials service; the caller writes the interface token and
 * arguments, transact sends the call by its code.
 */
public final class IdentityCredentialServiceProxy extends ServiceProxy3 implements IdentityCredentialService {
    public IdentityCredentialServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService", (byte) 0);
    }

    /** Both parcels are recycled; the remote side's exception is rethrown. */
    public void transact(Parcel data, int code) {
        transactVoid(data, code);
    }
}
