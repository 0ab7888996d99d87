/*
 * Chooses the process-wide clock once, when the class loads. If calling
 * SystemClock.elapsedRealtimeNanos() throws, it falls back to a millisecond-based clock.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockProvider {
    public static final ColorFactory CLOCK;

    static {
        ColorFactory customScopeHolder;
        try {
            // The result is discarded, because only whether the call throws decides which clock is
            // used.
            SystemClock.elapsedRealtimeNanos();
            customScopeHolder = new CustomScopeHolder();
        } catch (Throwable unused) {
            SystemClock.elapsedRealtime();
            customScopeHolder = new ElapsedMillisClock();
        }
        CLOCK = customScopeHolder;
    }
}
