package unnamed;

import com.google.android.gms.location.LocationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success of the tracker's location settings check: the settings allow the request, so updates
 * start for the generation the check was made for (requestLocationUpdates drops a stale one).
 */
public final class SettingsSuccessHandler implements Function1<Object, Object> {
    public final LocationTracker tracker;
    public final LocationRequest request;
    public final long generation;

    public SettingsSuccessHandler(LocationTracker tracker, LocationRequest request, long generation) {
        this.tracker = tracker;
        this.request = request;
        this.generation = generation;
    }

    @Override
    public Object invoke(Object settingsResponse) {
        this.tracker.requestLocationUpdates(this.request, this.generation);
        return Unit.INSTANCE;
    }
}
