/*
 * Renders a millisecond count as day, hour, minute, second and millisecond amounts, each followed
 * by fixed text, skipping units that are zero. formatDuration reuses one shared builder under its
 * lock, while appendDuration writes into any builder the caller passes.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter2 {
    public static final SimpleDateFormat formatter;
    public static final StringBuilder buffer;

    static {
        Locale locale = Locale.ROOT;
        formatter = new SimpleDateFormat("", locale);
        new SimpleDateFormat("", locale);
        buffer = new StringBuilder(33);
    }

    /**
     * Holding the builder's monitor keeps concurrent calls from mixing output in the shared
     * buffer, and toString copies the result out before the lock is released.
     */
    public static String formatDuration(long millis) {
        StringBuilder builder = buffer;
        synchronized (builder) {
            builder.setLength(0);
            appendDuration(millis, builder);
            return builder.toString();
        }
    }

    public static void appendDuration(long millis, StringBuilder builder) {
        boolean wasMinValue;
        // Zero writes only a fixed text and none of the unit amounts.
        if (millis == 0) {
            builder.append("");
            return;
        }
        builder.ensureCapacity(builder.length() + 27);
        if (millis < 0) {
            builder.append("-");
            if (millis != Long.MIN_VALUE) {
                millis = -millis;
                wasMinValue = false;
            } else {
                // Long.MIN_VALUE cannot be negated; the lost millisecond is added back after the days
                wasMinValue = true;
                millis = Long.MAX_VALUE;
            }
        } else {
            wasMinValue = false;
        }
        // Each unit is peeled off by division then remainder: 90061001 ms gives 1 day, and the
        // remaining 3661001 gives 1 hour, 1 minute, 1 second and 1 ms.
        if (millis >= 86400000) {
            long days = millis / 86400000;
            millis %= 86400000;
            builder.append(days);
            builder.append("");
        }
        // For Long.MIN_VALUE, MAX_VALUE leaves 25975807 after the days; adding one gives 25975808,
        // still under a day, so the day count is unaffected and the rest prints 7 hours, 12
        // minutes, 55 seconds, 808 ms.
        if (wasMinValue) {
            millis++;
        }
        if (millis >= 3600000) {
            long hours = millis / 3600000;
            millis %= 3600000;
            builder.append(hours);
            builder.append("");
        }
        if (millis >= 60000) {
            long minutes = millis / 60000;
            millis %= 60000;
            builder.append(minutes);
            builder.append("");
        }
        if (millis >= 1000) {
            long seconds = millis / 1000;
            millis %= 1000;
            builder.append(seconds);
            builder.append("");
        }
        if (millis > 0) {
            builder.append(millis);
            builder.append("");
        }
    }
}
