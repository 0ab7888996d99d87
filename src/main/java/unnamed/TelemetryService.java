package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of the client telemetry service. Its one call logs telemetry data and does not
 * wait for the service.
 */
public final class TelemetryService extends RemoteProxy {
    public TelemetryService(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }

    // Sends data (interface token already written) one-way as call 1; data is recycled.
    public final void sendOneWay(Parcel data) throws RemoteException {
        try {
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
