package unnamed;

/**
 * When the task run through it last started, in milliseconds since the epoch (0 before the first
 * run).
 */
public final class TimestampHolder {
    public long lastRunMillis;
}
