package unnamed;

import android.os.IBinder;

/**
 * Client proxy of the flags service (IPhenotypeService); RemoteProxy builds and sends the calls.
 */
public final class RemoteAuthService extends RemoteProxy {
    public RemoteAuthService(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
