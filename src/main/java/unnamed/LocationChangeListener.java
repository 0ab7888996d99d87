package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

/**
 * The map's location listener (IOnLocationChangeListener) behind a binder. Each location goes
 * over as a wrapped object in transaction 2.
 */
public final class LocationChangeListener extends RemoteProxy {
    public LocationChangeListener(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }

    public final void onLocationChanged(Location location) {
        Parcel data = createRequest();
        data.writeStrongBinder(new CameraUpdateBinder(location));
        transactVoid(data, 2);
    }
}
