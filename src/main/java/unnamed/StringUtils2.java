package unnamed;

/**
 * Text helpers of the Kotlin code: replacing, prefix and suffix tests, equality and number
 * parsing that gives null for invalid text.
 */
public abstract class StringUtils2 {

    // ---- replacing

    /** Every occurrence of the old text replaced. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** The text repeated count times. */
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + '.');
        }
        StringBuilder sb = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            sb.append(text);
        }
        return sb.toString();
    }

    public static String pad(int count, String text) {
        return repeat(count, text);
    }

    public static String joinUrl(String prefix, String name, String suffix) {
        return prefix + name + suffix;
    }

    public static String newString(char[] chars, int start, int end) {
        return new String(chars, start, end - start);
    }

    // ---- tests

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean matchPrefix(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    public static boolean matchSuffix(String text, String suffix, boolean ignoreCase) {
        return endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(other);
        }
        for (int i = 0; i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }

    /** Null-safe equality, ignoring case when asked. */
    public static boolean matchesPackage(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean matchesPackage(String a, String b) {
        return matchesPackage(a, b, false);
    }

    public static boolean equals(String a, String b) {
        return matchesPackage(a, b, false);
    }

    public static boolean areEqual(String a, String b) {
        return matchesPackage(a, b, false);
    }

    public static boolean sameText(String a, String b) {
        return matchesPackage(a, b, false);
    }

    public static boolean matches(String a, String b) {
        return matchesPackage(a, b, false);
    }

    // ---- numbers

    /** The decimal int, or null when the text is not one. */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }

    /** The decimal long, or null when the text is not one. */
    public static Long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long parseNumber(String text) {
        return parseLong(text);
    }
}
