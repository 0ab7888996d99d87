package unnamed;

import android.location.Location;

import kotlin.jvm.functions.Function0;

/**
 * Reads the search controller's location state for the search results: kind 0 tells whether a
 * location is known, kind 1 gives the last location (or null).
 */
public final class CallbackSupplier<T> implements Function0<T> {
    public final GeocodeSearchController host;
    public final byte kind;

    public CallbackSupplier(GeocodeSearchController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        Location location = host.locationProvider.getState().lastLocation;
        switch (kind) {
            case 0:
                return (T) Boolean.valueOf(location != null);
            default:
                return (T) location;
        }
    }
}
