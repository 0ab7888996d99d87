package unnamed;

/**
 * The log id a ListenersManager names itself by in its log lines; it prints as the id.
 */
public final class LogRecord2 {
    public final StringKey logId;

    public LogRecord2(StringKey logId) {
        this.logId = logId;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.logId);
    }
}
