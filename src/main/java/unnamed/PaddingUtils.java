package unnamed;

/** Writing numbers as decimal digits. */
public final class PaddingUtils {
    /** Values below this have at most two digits and print through the quick two-digit path. */
    public static final int LIMIT = 100;

    private PaddingUtils() {}

    /** Appends value with leading zeros up to size digits; a minus sign comes before the zeros. */
    public static void appendPadded(StringBuilder sb, int value, int size) {
        String text;
        if (value < 0) {
            sb.append('-');
            // -MIN_VALUE does not fit in an int.
            text = value == Integer.MIN_VALUE ? "2147483648" : Integer.toString(-value);
        } else {
            text = Integer.toString(value);
        }
        for (int n = text.length(); n < size; n++) {
            sb.append('0');
        }
        sb.append(text);
    }

    /** The two-digit number at position (both characters must be digits). */
    public static int parseTwoDigits(CharSequence text, int position) {
        int tens = text.charAt(position) - '0';
        return tens * 10 + (text.charAt(position + 1) - '0');
    }
}
