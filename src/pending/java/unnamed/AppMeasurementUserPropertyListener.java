/*
 * Keeps a result callback and, in its constructor, registers on the given AppMeasurementSdk an
 * AnalyticsEventListener built from this instance with kind 1, so each new instance adds one more
 * listener.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Set;

public final class AppMeasurementUserPropertyListener implements SetListener {
    public final OnResultListener callback;

    public AppMeasurementUserPropertyListener(AppMeasurementSdk appMeasurementSdk, OnResultListener callback) {
        this.callback = callback;
        appMeasurementSdk.registerOnMeasurementEventListener(new AnalyticsEventListener(this, (byte) 1));
    }

    @Override // unnamed.SetListener
    public final void accept(Set set) {
    }
}
