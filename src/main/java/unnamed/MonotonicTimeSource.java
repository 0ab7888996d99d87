/*
 * Records System.nanoTime once, at class load, as a start reference. toString names the nanoTime
 * source.
 */
package unnamed;

public final class MonotonicTimeSource {
    public static final int ZERO = 0;
    public static final long START_NANOS;

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }

    static {
        START_NANOS = System.nanoTime();
    }
}
