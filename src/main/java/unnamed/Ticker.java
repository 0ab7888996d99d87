package unnamed;

import android.os.SystemClock;

/**
 * A source of nanosecond ticks that only moves forward; Ticks pairs a reading with its ticker,
 * since readings of different tickers cannot be compared. ELAPSED_REALTIME counts from boot,
 * sleep included.
 */
public abstract class Ticker {
    public static final Ticker ELAPSED_REALTIME = new Ticker() {
        @Override
        public long read() {
            return SystemClock.elapsedRealtimeNanos();
        }

        @Override
        public String toString() {
            return "Ticker.ELAPSED_REALTIME";
        }
    };

    /** The current tick, in nanoseconds. */
    public abstract long read();

    /** The ticker's current reading. */
    public final Ticks ticks() {
        return new Ticks(this, read());
    }
}
