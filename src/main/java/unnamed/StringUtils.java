package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers of the Kotlin code: trimming, searching, splitting, prefixes and suffixes, padding
 * and truncation.
 */
public abstract class StringUtils {

    // ---- trimming

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** The text without the given char at either end. */
    public static String trim(String text, char c) {
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == c) {
            start++;
        }
        while (end > start && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(start, end);
    }

    public static CharSequence trimmed(CharSequence text) {
        return trim(text);
    }

    public static CharSequence trimSequence(CharSequence text) {
        return trim(text);
    }

    public static CharSequence e0(CharSequence text) {
        return trim(text);
    }

    public static StringBuilder toStringBuilder(CharSequence text) {
        return new StringBuilder(trim(text));
    }

    /** Empty text becomes null. */
    public static String normalize(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    // ---- tests

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlankOrNull(CharSequence text) {
        return text == null || isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return indexOf(text, c, 0, false) >= 0;
    }

    public static boolean x(CharSequence text, char c) {
        return containsChar(text, c);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOfString(text, other, 0, ignoreCase, 0) >= 0;
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean w(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean textMatches(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** Whether text, read from startIndex, starts with prefix (Kotlin's String.startsWith(prefix, startIndex, ignoreCase)). */
    public static boolean startsWith(int startIndex, String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? regionMatchesAt(text, startIndex, prefix, 0, prefix.length(), true) : text.startsWith(prefix, startIndex);
    }

    /** Whether length chars of a from aOffset equal those of b from bOffset. */
    public static boolean regionMatchesAt(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        if (aOffset < 0 || bOffset < 0 || aOffset > a.length() - length || bOffset > b.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char ca = a.charAt(aOffset + i);
            char cb = b.charAt(bOffset + i);
            if (ca != cb && !(ignoreCase && equalsIgnoreCase(ca, cb))) {
                return false;
            }
        }
        return true;
    }

    private static boolean equalsIgnoreCase(char a, char b) {
        return Character.toUpperCase(a) == Character.toUpperCase(b) || Character.toLowerCase(a) == Character.toLowerCase(b);
    }

    // ---- searching

    private static int indexOf(CharSequence text, char c, int start, boolean ignoreCase) {
        for (int i = Math.max(start, 0); i < text.length(); i++) {
            char t = text.charAt(i);
            if (t == c || (ignoreCase && equalsIgnoreCase(t, c))) {
                return i;
            }
        }
        return -1;
    }

    /** The first index of the char from start, or -1; mask bit 2 takes start 0. */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return indexOf(text, c, (mask & 2) != 0 ? 0 : start, false);
    }

    public static int indexOf(CharSequence text, String other, int start, int mask) {
        return indexOfString(text, other, (mask & 2) != 0 ? 0 : start, false, 0);
    }

    public static int findChar(CharSequence text, char c, int start, int mask) {
        return indexOf(text, c, start, mask);
    }

    public static int indexOfChar(CharSequence text, char c, int start, int mask) {
        return indexOf(text, c, start, mask);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        for (int i = Math.max(start, 0); i < text.length(); i++) {
            for (char c : chars) {
                char t = text.charAt(i);
                if (t == c || (ignoreCase && equalsIgnoreCase(t, c))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The first index of other from start, or -1; mask bit 4 takes ignoreCase false. */
    public static int indexOfString(CharSequence text, CharSequence other, int start, boolean ignoreCase, int mask) {
        boolean ic = (mask & 4) == 0 && ignoreCase;
        for (int i = Math.max(start, 0); i <= text.length() - other.length(); i++) {
            if (regionMatchesAt(other, 0, text, i, other.length(), ic)) {
                return i;
            }
        }
        return -1;
    }

    // ---- parts

    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /** The text after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }

    public static String afterLast(char delimiter, String text, String missing) {
        return substringAfterLast(delimiter, text, missing);
    }

    public static String unqualified(String className) {
        return substringAfterLast('.', className, className);
    }

    public static String simpleNameOf(String className) {
        return unqualified(className);
    }

    public static String removePrefix(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String concat(String prefix, String text) {
        return removePrefix(prefix, text);
    }

    public static String append(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) {
        if (end < start) {
            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        }
        return new StringBuilder().append(text, 0, start).append(replacement).append(text, end, text.length());
    }

    /** At most the first count characters. */
    public static String take(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(0, Math.min(count, text.length()));
    }

    public static String left(int count, String text) {
        return take(count, text);
    }

    public static String truncate(int count, String text) {
        return take(count, text);
    }

    /** The text padded with leading zeros to the length. */
    public static String padStart(int length, String text) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder sb = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** The parts between the delimiters, empty ones included. */
    public static List split(String text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = indexOfAny(text, delimiters, 0, false); i >= 0; i = indexOfAny(text, delimiters, start, false)) {
            parts.add(text.substring(start, i));
            start = i + 1;
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** The lines, split at \r\n, \n or \r. */
    public static List lines(String text) {
        ArrayList lines = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                lines.add(text.substring(start, i));
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    i++;
                }
                start = i + 1;
            }
        }
        lines.add(text.substring(start));
        return lines;
    }
}
