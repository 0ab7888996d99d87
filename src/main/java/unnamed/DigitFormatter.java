package unnamed;

import java.util.Arrays;
import java.util.Locale;

/** Static helpers of the log message formatter. */
public final class DigitFormatter {
    /** Log arguments are formatted the same way whatever the device locale. */
    public static final Locale FORMAT_LOCALE = Locale.ROOT;

    private DigitFormatter() {
    }

    /** toString of value, with arrays spelled out; a throwing toString gives an error text instead. */
    public static String toDisplayString(Object value) {
        try {
            if (value == null) {
                return "null";
            }
            if (!value.getClass().isArray()) {
                return String.valueOf(value.toString());
            }
            if (value instanceof int[]) return Arrays.toString((int[]) value);
            if (value instanceof long[]) return Arrays.toString((long[]) value);
            if (value instanceof byte[]) return Arrays.toString((byte[]) value);
            if (value instanceof char[]) return Arrays.toString((char[]) value);
            if (value instanceof short[]) return Arrays.toString((short[]) value);
            if (value instanceof float[]) return Arrays.toString((float[]) value);
            if (value instanceof double[]) return Arrays.toString((double[]) value);
            if (value instanceof boolean[]) return Arrays.toString((boolean[]) value);
            return Arrays.deepToString((Object[]) value);
        } catch (RuntimeException e) {
            String message;
            try {
                message = e.toString();
            } catch (RuntimeException e2) {
                message = e2.getClass().getSimpleName();
            }
            return formatErrorMessage(value, message);
        }
    }

    /** The text written in place of a value whose formatting threw. */
    public static String formatErrorMessage(Object value, String message) {
        return "{" + value.getClass().getName() + "@" + System.identityHashCode(value) + ": " + message + "}";
    }

    /** Appends value as unsigned hex digits. */
    public static void appendHex(StringBuilder out, long value, boolean upperCase) {
        String digits = Long.toHexString(value);
        out.append(upperCase ? digits.toUpperCase(FORMAT_LOCALE) : digits);
    }
}
