/*
 * Immutable holder for seconds, nanoseconds and a separate negative-sign flag.
 */
package unnamed;

public final class Timestamp3 {
    public final long nanos;
    public final boolean negative;
    public final long seconds;

    public Timestamp3(long seconds, long nanos, boolean negative) {
        this.seconds = seconds;
        this.nanos = nanos;
        this.negative = negative;
    }
}
