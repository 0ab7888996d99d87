/*
 * Immutable pair of a long timestamp and a FailureReason; loading the class first runs a
 * ModuleInitializer with the argument 1.
 */
package unnamed;

public final class TimestampedValue2 {
    public final long timestamp;
    public final FailureReason value;

    static {
        new ModuleInitializer((byte) 1).run();
    }

    public TimestampedValue2(long timestamp, FailureReason value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
