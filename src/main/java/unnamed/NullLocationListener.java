/*
 * Location listener whose callbacks do nothing beyond checking their arguments.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/** Location listener that ignores every callback. */
public final class NullLocationListener implements LocationListener {
    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // Calling getClass throws NullPointerException when the location is null, and that is this
        // callback's only effect; the two provider callbacks check their provider string the same
        // way.
        location.getClass();
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        provider.getClass();
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        provider.getClass();
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
