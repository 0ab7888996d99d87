/*
 * Formats and routes log messages for one application context. Nine LevelLogger fields bind a
 * priority and two flags to this logger. log prints to the platform log under a lazily fixed tag
 * and, for warnings and errors, queues a HealthMonitorTask on the context's executor. buildMessage
 * and formatValue turn a prefix and up to three arguments into one line, with a truncating mode
 * that hides exact numbers and arbitrary objects.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class Logger3 extends InitGuard {
    public String tag;
    public char prefixChar = 0;
    public long startTimeMillis = -1;

    /**
     * Priorities 6 down to 2 are the android.util.Log levels ERROR, WARN, INFO, DEBUG and VERBOSE;
     * only error and warn have variants, which differ in which of the two boolean flags is set.
     */
    public final LevelLogger error;
    public final LevelLogger errorNoRemote;
    public final LevelLogger errorSampled;
    public final LevelLogger warn;
    public final LevelLogger warnNoRemote;
    public final LevelLogger warnSampled;
    public final LevelLogger info;
    public final LevelLogger debug;
    public final LevelLogger verbose;

    public Logger3(AppContext context) {
        super(context);
        this.error = new LevelLogger(this, 6, false, false);
        this.errorNoRemote = new LevelLogger(this, 6, true, false);
        this.errorSampled = new LevelLogger(this, 6, false, true);
        this.warn = new LevelLogger(this, 5, false, false);
        this.warnNoRemote = new LevelLogger(this, 5, true, false);
        this.warnSampled = new LevelLogger(this, 5, false, true);
        this.info = new LevelLogger(this, 4, false, false);
        this.debug = new LevelLogger(this, 3, false, false);
        this.verbose = new LevelLogger(this, 2, false, false);
    }

    /**
     * Empty parts are skipped; the prefix is followed by ": " and the values are separated by ",
     * ". For example, prefix "Upload" with 5, null and true gives "Upload: 5, true", and an empty
     * prefix with the same values gives "5, true".
     */
    public static String buildMessage(boolean truncate, String prefix, Object a, Object b, Object c) {
        String s1 = formatValue(a, truncate);
        String s2 = formatValue(b, truncate);
        String s3 = formatValue(c, truncate);

        StringBuilder builder = new StringBuilder();
        String separator = "";

        if (prefix == null) prefix = "";
        if (!TextUtils.isEmpty(prefix)) {
            builder.append(prefix);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(s1)) {
            builder.append(separator);
            builder.append(s1);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(s2)) {
            builder.append(separator);
            builder.append(s2);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(s3)) {
            builder.append(separator);
            builder.append(s3);
        }
        return builder.toString();
    }

    /**
     * null becomes "", which buildMessage then skips. In truncating mode only small numbers,
     * booleans, NamedKey2 names and a throwable's class plus one stack frame keep their content,
     * and any other object becomes "-".
     */
    public static String formatValue(Object val, boolean truncate) {
        if (val == null) return "";
        if (val instanceof Integer) {
            val = ((Integer) val).longValue();
        }

        if (val instanceof Long) {
            if (!truncate) return val.toString();

            Long num = (Long) val;
            // Values from -99 to 99 are printed exactly even when truncating.
            if (Math.abs(num) < 100) {
                return val.toString();
            }

            // Large numbers are reduced to the range of values with the same digit count
            String strNum = val.toString();
            boolean negative = strNum.charAt(0) == '-';
            String absStr = String.valueOf(Math.abs(num));
            // For 12345 the absolute string has five digits, so lower is 10^4 = 10000 and upper is
            // 10^5 - 1 = 99999, giving "10000...99999"; -250 gives "-100...-999", with the sign
            // written before both bounds.
            long lower = Math.round(Math.pow(10, absStr.length() - 1));
            long upper = Math.round(Math.pow(10, absStr.length()) - 1);

            StringBuilder sb = new StringBuilder();
            String sign = negative ? "-" : "";
            sb.append(sign);
            sb.append(lower);
            sb.append("...");
            sb.append(sign);
            sb.append(upper);
            return sb.toString();
        }

        if (val instanceof Boolean) {
            return val.toString();
        }
        if (val instanceof Throwable) {
            Throwable t = (Throwable) val;
            StringBuilder sb = new StringBuilder(truncate ? t.getClass().getName() : t.toString());

            // The loop appends the first non-native frame whose class is in exactly AppContext's
            // package, not a subpackage, and then stops, so at most one frame is added.
            String className = AppContext.class.getCanonicalName();
            String packageName = "";
            if (!TextUtils.isEmpty(className)) {
                int index = className.lastIndexOf('.');
                packageName = index != -1 ? className.substring(0, index) : "";
            }

            for (StackTraceElement stackTraceElement : t.getStackTrace()) {
                if (!stackTraceElement.isNativeMethod()) {
                    String stackClassName = stackTraceElement.getClassName();
                    if (stackClassName != null) {
                        int index = stackClassName.lastIndexOf('.');
                        String stackPackageName = "";
                        if (!TextUtils.isEmpty(stackClassName) && index != -1) {
                            stackPackageName = stackClassName.substring(0, index);
                        } else {
                            stackPackageName = "";
                        }
                        if (stackPackageName.equals(packageName)) {
                            sb.append(": ");
                            sb.append(stackTraceElement);
                            break;
                        }
                    }
                }
            }
            return sb.toString();
        }

        // NamedKey2 names print in both modes, which is how wrapString lets a string survive
        // truncation.
        if (val instanceof NamedKey2) {
            return ((NamedKey2) val).name;
        }

        return truncate ? "-" : val.toString();
    }

    /**
     * A plain String would become "-" under truncation, but a wrapped one keeps its text; null
     * stays null and formats as empty.
     */
    public static NamedKey2 wrapString(String s) {
        return s == null ? null : new NamedKey2(s);
    }

    /**
     * The tag is computed once under the instance lock, and later calls return the cached "FA";
     * both the loggability check and every print use it.
     */
    public final String getTag() {
        synchronized (this) {
            if (this.tag == null) {
                ((AppContext) ((AppContext) context).applicationContext.context).getClass();
                this.tag = "FA";
            }
            return this.tag;
        }
    }

    public final void warn(String message) {
        warn.logMessage(message);
    }

    /**
     * The two blocks are independent. The first prints the untruncated message only when
     * isExperimental is false and the tag is loggable at this level. The second runs for level 5
     * and above unless wtf is set, even when nothing was printed.
     */
    public final void log(int level, boolean isExperimental, boolean wtf, String message, Object arg1, Object arg2, Object arg3) {
        if (!isExperimental && Log.isLoggable(getTag(), level)) {
            String formatted = buildMessage(false, message, arg1, arg2, arg3);
            String tag = getTag();
            Log.println(level, tag, formatted);
        }
        if (!wtf && level >= 5) {
            Preconditions5.checkNotNull(message);
            TaskScheduler2 se = ((AppContext) context).executor;
            // With no executor, or one not yet initialized, the message is dropped and not
            // retried.
            if (se == null) {
                String tag = getTag();
                return;
            }
            if (!se.initialized) {
                String tag = getTag();
                return;
            }
            // Levels above 8 are capped, so 9 becomes 8, while 5 to 8 pass through unchanged.
            int safeLevel = level < 9 ? level : 8;
            se.postTask(new HealthMonitorTask(this, safeLevel, message, arg1, arg2, arg3));
        }
    }
}
