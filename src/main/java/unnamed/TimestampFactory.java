/*
 * Shared instance that stamps each call with the current wall-clock time in milliseconds.
 */
package unnamed;

public final class TimestampFactory {
    public static final TimestampFactory INSTANCE = new TimestampFactory();

    public TimeMillis createTimestamp() {
        return new TimeMillis(System.currentTimeMillis());
    }
}
