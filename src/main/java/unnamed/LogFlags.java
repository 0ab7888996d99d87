/*
 * Holds the single shared key for the do_not_log_to_logcat boolean setting.
 */
package unnamed;

public abstract class LogFlags
{
    public static final NamedKey doNotLogToLogcat = new NamedKey("do_not_log_to_logcat", Boolean.class, false, false);
}
