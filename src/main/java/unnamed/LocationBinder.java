/*
 * Binder holding a LocationUpdatesService reference, so a bound client can reach that service
 * instance.
 */
package unnamed;

import android.os.Binder;

import com.ralbemex.ralbemex.services.LocationUpdatesService;

public final class LocationBinder extends Binder {
    public final LocationUpdatesService service;

    public LocationBinder(LocationUpdatesService service) {
        this.service = service;
    }
}
