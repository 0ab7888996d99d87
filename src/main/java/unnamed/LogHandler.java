package unnamed;

import android.util.Log;

/**
 * The database's default logger: writes each message to logcat under the tag "REALM", at the
 * Android priority of its level. Arguments, when given, are put into the message as by
 * String.format.
 */
public final class LogHandler {
    public static final String TAG = "REALM";

    public final String tag;

    public LogHandler() {
        this.tag = TAG;
    }

    public final void log(Named category, LogLevel level, String message, Object[] args) {
        String text = message;
        if (text != null && args != null && args.length > 0) {
            text = String.format(text, args);
        }
        if (text == null) {
            return;
        }
        Log.println(priorityOf(level), this.tag, "[" + category.getName() + "] " + text);
    }

    private static int priorityOf(LogLevel level) {
        switch (level) {
            case ALL:
            case TRACE:
                return Log.VERBOSE;
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARN:
                return Log.WARN;
            case ERROR:
                return Log.ERROR;
            default:
                return Log.ASSERT;
        }
    }
}
