/*
 * Handles the only two escapes a format string may hold, "%%" and "%n": appendWithLineBreaks
 * copies a range into a builder with both expanded, and findInvalidPercent scans for any other use
 * of '%'. The separator that "%n" expands to is fixed once in the static block.
 */
package unnamed;

import com.google.android.gms.internal.time.zzhc;

public abstract class LineFormatter {

    public static final String lineSeparator;

    static {
        String str;
        try {
            String property = System.getProperty("line.separator");
            if (!property.matches("")) {
                property = "\n";
            }
            str = property;
        } catch (SecurityException unused) {
            str = "\n";
        }
        lineSeparator = str;
    }

    /**
     * Appends text[start, end) to the builder, turning "%%" into "%" and "%n" into the line separator.
     */
    public static void appendWithLineBreaks(int start, int end, String text, StringBuilder builder) {
        int copyFrom = start;
        while (start < end) {
            int next = start + 1;
            if (text.charAt(start) == '%') {
                // A lone '%' at the end of the range ends the loop, and the final copy then
                // appends the tail from copyFrom, '%' included, unchanged.
                if (next == end) {
                    break;
                }
                char escaped = text.charAt(next);
                if (escaped == '%') {
                    // For "%%" the text up to and including the first '%' is copied and the second
                    // is skipped; for example "a%%b" becomes "a%b".
                    builder.append(text, copyFrom, next);
                    copyFrom = start + 2;
                    start = copyFrom;
                    continue;
                }
                if (escaped == 'n') {
                    // For "%n" the text before the '%' is copied, then the separator, and scanning
                    // resumes after the 'n'.
                    builder.append(text, copyFrom, start);
                    builder.append(lineSeparator);
                    copyFrom = start + 2;
                    start = copyFrom;
                    continue;
                }
            }
            // Any other character, including a '%' followed by something else, is left in place
            // for a later bulk copy.
            start = next;
        }
        if (copyFrom < end) {
            builder.append(text, copyFrom, end);
        }
    }

    /**
     * Returns the index of the first '%' that is neither "%%" nor "%n", or -1 if there is none.
     */
    public static int findInvalidPercent(int index, String text) {
        while (index < text.length()) {
            int next = index + 1;
            if (text.charAt(index) != '%') {
                index = next;
                continue;
            }
            // A '%' that is the last character of the whole string throws instead of returning its
            // index.
            if (next >= text.length()) {
                throw new zzhc(zzhc.formatMessage("trailing unquoted '%' character", index, -1, text));
            }
            char escaped = text.charAt(next);
            if (escaped != '%' && escaped != 'n') {
                return index;
            }
            // Both characters of a valid escape are skipped, so "%%n" reads as "%%" followed by a
            // plain 'n' and returns -1.
            index += 2;
        }
        return -1;
    }
}
