package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads what the search results depend on: kind 0 tells whether saved markers are searched too
 * (the "isUseMarkersSearch" setting), kind 1 gives the last location (or null).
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
        switch (kind) {
            case 0:
                return (T) Boolean.valueOf(host.geoRepository.current().useMarkersSearch);
            default:
                return (T) host.locationProvider.getState().lastLocation;
        }
    }
}
