package unnamed;

/**
 * The level of a database log message, from ALL (everything is logged) to NONE (nothing is).
 * A message is logged when the configured level's priority is at most the message's.
 */
public enum LogLevel {
    ALL(0),
    TRACE(1),
    DEBUG(2),
    INFO(3),
    WARN(4),
    ERROR(5),
    WTF(6),
    NONE(7);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
