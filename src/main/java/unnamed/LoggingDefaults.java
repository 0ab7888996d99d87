package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

/**
 * The defaults of the TrustedTimeClient logger's backends and the writing of one statement to
 * android.util.Log: the message, then the metadata not in the ignored set as
 * " [CONTEXT key=value ... ]" through the formatter's handlers, under the statement's android tag
 * or else its backend's name; a cause goes along as the stack trace.
 */
public abstract class LoggingDefaults {
    /** Metadata keys not appended to the message: the cause (written as a stack trace) and the android tag. */
    public static final Set defaultTags;
    /** Appends each metadata value under its key's name. */
    public static final HandlerRegistry defaultBackend = new HandlerRegistry();

    static {
        HashSet keys = new HashSet();
        keys.add(MetadataKeys.level);
        keys.add(LogTag.logTag);
        defaultTags = Collections.unmodifiableSet(keys);
    }

    /** Writes the statement unless its level is below minLevel (Level.OFF writes nothing). */
    public static void dispatchLogRecord(LogBuilderImpl record, Level minLevel, Set ignoredKeys, HandlerRegistry formatter) {
        Level level = record.level;
        if (minLevel == Level.OFF || level.intValue() < minLevel.intValue()) {
            return;
        }
        Interpolation metadata = record.getMetadata();
        String tag = (String) metadata.get(LogTag.logTag);
        if (tag == null) {
            tag = ((AbstractLogHandler) record.logger.handler).getName();
        }
        if (tag == null) {
            tag = "<unknown class>";
        }
        StringBuilder message = new StringBuilder(record.formatMessage());
        StringBuilder context = new StringBuilder();
        Visitor appender = (value, name) -> context.append(' ').append(name).append('=').append(value);
        int size = metadata.size();
        for (int i = 0; i < size; i++) {
            NamedKey key = metadata.keyAt(i);
            if (ignoredKeys != null && ignoredKeys.contains(key)) {
                continue;
            }
            formatter.dispatch(key, metadata.valueAt(i), appender);
        }
        if (context.length() > 0) {
            message.append(" [CONTEXT").append(context).append(" ]");
        }
        Throwable cause = (Throwable) metadata.get(MetadataKeys.level);
        if (cause != null) {
            message.append('\n').append(Log.getStackTraceString(cause));
        }
        Log.println(priorityOf(level), tag, message.toString());
    }

    private static int priorityOf(Level level) {
        int value = level.intValue();
        if (value >= Level.SEVERE.intValue()) {
            return Log.ERROR;
        }
        if (value >= Level.WARNING.intValue()) {
            return Log.WARN;
        }
        if (value >= Level.INFO.intValue()) {
            return Log.INFO;
        }
        if (value >= Level.FINE.intValue()) {
            return Log.DEBUG;
        }
        return Log.VERBOSE;
    }
}
