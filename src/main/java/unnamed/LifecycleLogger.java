/*
 * Writes trace events for an owner to a java.util.logging logger, prefixing each message with the
 * owner in brackets. The constructor logs a created event at once. logMessage maps the event
 * severity's ordinal to a logging level and passes it to logWithLevel, which builds the LogRecord
 * only when that level is loggable.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class LifecycleLogger {
    /**
     * Named after CoroutineBuilders rather than this class, so its level is configured under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(CoroutineBuilders.class.getName());
    public final TypeKey2 owner;

    public final Object lock = new Object();

    public LifecycleLogger(TypeKey2 owner, long timestampNanos, String parentName) {
        this.owner = owner;

        String parentDisplay = parentName.concat(" created");
        this.logMessage(new TraceEvent(parentDisplay, Severity.CT_INFO, timestampNanos, (SubchannelHolder) null));
    }

    public static void logWithLevel(TypeKey2 owner, Level level, String message) {
        Logger logger = LifecycleLogger.logger;
        if (logger.isLoggable(level)) {
            // Setting source class and method explicitly keeps the record from inferring them from
            // the call stack.
            LogRecord logRecord = new LogRecord(level, "[" + owner + "] " + message);
            logRecord.setLoggerName(logger.getName());
            logRecord.setSourceClassName(logger.getName());
            logRecord.setSourceMethodName("log");
            logger.log(logRecord);
        }
    }

    public final void logMessage(TraceEvent message) {
        Level logLevel;
        // Ordinal 2 maps to FINER and ordinal 3 to FINE; any other severity falls back to FINEST.
        switch (message.severity.ordinal()) {
            case 2:
                logLevel = Level.FINER;
                break;
            case 3:
                logLevel = Level.FINE;
                break;
            default:
                logLevel = Level.FINEST;
        }

        synchronized (this.lock) {
        }
        LifecycleLogger.logWithLevel(this.owner, logLevel, message.description);
    }
}
