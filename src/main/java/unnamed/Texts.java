package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers of the Kotlin code: trimming, searching, splitting and parts before a delimiter.
 */
public abstract class Texts {

    public static CharSequence trim(CharSequence text) {
        return StringUtils.trim(text);
    }

    /** The trimmed text, or null when it is null or blank. */
    public static String cleanOrNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = trim(text).toString();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringUtils.containsChar(text, c);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int start, int mask) {
        return StringUtils.indexOf(text, c, start, mask);
    }

    public static String substringBeforeChar(String text, char delimiter) {
        return StringUtils.substringBefore(text, delimiter);
    }

    /** The text before the first delimiter, or the whole text without one. */
    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    public static List splitByChars(String text, char[] delimiters) {
        return StringUtils.split(text, delimiters);
    }

    /** The parts between the delimiters, empty ones included; the earliest delimiter wins. */
    public static List splitByStrings(String text, String[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        while (true) {
            int next = -1;
            String found = null;
            for (String delimiter : delimiters) {
                if (delimiter.isEmpty()) {
                    continue;
                }
                int index = text.indexOf(delimiter, start);
                if (index >= 0 && (next < 0 || index < next)) {
                    next = index;
                    found = delimiter;
                }
            }
            if (next < 0) {
                break;
            }
            parts.add(text.substring(start, next));
            start = next + found.length();
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static String take(String text, int count) {
        return StringUtils.take(count, text);
    }

    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
