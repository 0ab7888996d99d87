/*
 * Pairs a string with the elapsed-since-boot clock reading taken when the object is built.
 */
package unnamed;

import android.os.SystemClock;

public final class TimestampedValue {
    public final long elapsedRealtimeMillis;
    public final String value;

    public TimestampedValue(AppMeasurementImpl appMeasurementImpl, String value) {
        this.value = value;
        // Throws NullPointerException if the clock is null.
        appMeasurementImpl.getClock().getClass();
        this.elapsedRealtimeMillis = SystemClock.elapsedRealtime();
    }
}
