package unnamed;

/** Base type of the log events a transport records and sends; LogEvent is the value class. */
public abstract class LogEventBase {
}
