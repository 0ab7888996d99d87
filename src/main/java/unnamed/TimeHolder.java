package unnamed;

/**
 * The trusted-time service's global state that a ticker factory works from: its long value (null
 * when the service has none) and its int value.
 */
public final class TimeHolder {
    public final Long longValue;
    public final int intValue;

    public TimeHolder(Long longValue, int intValue) {
        this.longValue = longValue;
        this.intValue = intValue;
    }
}
