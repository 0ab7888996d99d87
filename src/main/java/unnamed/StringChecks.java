package unnamed;

import android.text.TextUtils;

/**
 * Text tests and checks.
 */
public abstract class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringUtils.containsChar(text, c);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The decimal long, or null when the text is not one. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Stores whether the drawing with this uuid is shown on the map; false when there is none. */
    public static Boolean evaluate(String uuid, boolean shown) {
        return (Boolean) DispatcherProvider.getRealm().writeBlocking(new VMUpdateAction((byte) 1, uuid, shown));
    }
}
