/*
 * Formats a millisecond duration as clock text, and can append that text after a formatted number.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class DurationFormatter {

    public static String formatDuration(DurationFormatter formatter, long durationMs) {

        // H:MM:SS when there are hours, otherwise MM:SS
        Locale locale = Locale.getDefault();
        locale.getClass();
        // Milliseconds are truncated to whole seconds, and negative values clamp to zero. Example:
        // 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "1:02:05"; 65000 ms gives
        // "01:05".
        long seconds = durationMs / 1000;

        if (seconds < 0) {
            seconds = 0;
        }

        long hours = seconds / 3600;
        long tail = seconds % 3600;

        long minutes = tail / 60;
        long seconds_tail = tail % 60;

        if (hours > 0) {
            return String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[] {hours, minutes, seconds_tail}, 3));
        }

        return String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[] {minutes, seconds_tail}, 2));

    }

    public final String formatWithDuration(double value, long durationMs) {

        String string = BooleanBytes.formatNumber(value);

        // A zero or negative duration returns only the number, with no separator.
        if (durationMs > 0) {

            return HashUtils.concatStrings(
                string,
                ", ",
                formatDuration(this, durationMs)
            );

        }

        return string;

    }

    public static final DurationFormatter DEFAULT = new DurationFormatter();

}
