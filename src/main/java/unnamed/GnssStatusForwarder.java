/*
 * Receives GNSS callbacks and forwards only satellite status changes, each wrapped in a new
 * GnssSnapshot, to the sink; start, stop and first-fix events are ignored.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssStatusForwarder extends GnssStatus.Callback {
    public final LayoutStateHolder sink;

    public GnssStatusForwarder(LayoutStateHolder sink) {
        this.sink = sink;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void onFirstFix(int ttffMillis) {
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        this.sink.onSatelliteStatus(new GnssSnapshot(status));
    }
}
