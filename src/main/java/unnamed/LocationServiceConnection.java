/*
 * Android service connection that passes the bound location updates service to its owner object.
 * On connect it takes the service out of the binder and stores it in the owner's service field,
 * and on disconnect it clears that field. The owner's bound flag gates the connect path, so a
 * connection that arrives while the flag is false changes nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralbemex.ralbemex.services.LocationUpdatesService;

public final class LocationServiceConnection implements ServiceConnection {
    public final LocationServiceConnection2 owner;

    public LocationServiceConnection(LocationServiceConnection2 locationServiceConnection2) {
        this.owner = locationServiceConnection2;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        LocationUpdatesService locationUpdatesService;
        if (this.owner.bound) {
            // A binder of any other type yields a null service instead of a ClassCastException.
            LocationBinder locationBinder = iBinder instanceof LocationBinder ? (LocationBinder) iBinder : null;
            LocationServiceConnection2 locationServiceConnection2 = this.owner;
            if (locationBinder != null) {
                locationUpdatesService = locationBinder.service;
            } else {
                locationUpdatesService = null;
            }
            locationServiceConnection2.service = locationUpdatesService;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Cleared whether or not the owner is still marked as bound.
        this.owner.service = null;
    }
}
