/*
 * Static helpers for character classes, blank and membership tests, whitespace normalization,
 * joining and URL resolution. StringBuilders are pooled through one shared TaskDispatcher.
 * obtainBuilder takes a builder and toStringAndRecycle returns it, so a builder must not be used
 * after it is recycled. join follows that pairing, and resolveUrl resolves a reference against a
 * base and then rebuilds the URL from its parts.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class Platform2 {

    public static final Pattern query = Pattern.compile("");
    public static final Pattern matches = Pattern.compile("");
    public static final TaskDispatcher pool = new TaskDispatcher(new BufferFactory((byte) 5));
    /** The pool of reusable string builders (the same pool). */
    public static final TaskDispatcher BUILDER_POOL = pool;
    /**
     * Index n holds a string of n spaces, for n from 0 to 20.
     */
    public static final String[] spaces = {"", " ", "  ", "   ", "    ", "     ", "      ", "       ", "        ",
            "         ", "          ", "           ", "            ", "             ", "              ",
            "               ", "                ", "                 ", "                  ", "                   ",
            "                    "};
    public static final Pattern startsWithSlash = Pattern.compile("");

    public static boolean isAsciiDigit(char c) {
        if (c < '0' || c > '9') {
            return false;
        }
        return true;
    }

    public static boolean isHexDigit(char c) {
        // Accepts 0-9, a-f and A-F.
        if (!isAsciiDigit(c) && (c < 'a' || c > 'f') && (c < 'A' || c > 'F')) {
            return false;
        }
        return true;
    }

    public static boolean isBlank(String str) {
        // Null and empty strings count as blank. Otherwise every char must be tab, line feed, form
        // feed, carriage return or space.
        if (str != null && !str.isEmpty()) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!isWhitespace(str.codePointAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean containsString(String str, String[] strArr) {
        // Arrays of eight or fewer entries are scanned in order. Longer ones use binary search, so
        // they must be sorted in natural String order, or present values can be missed.
        if (strArr.length <= 8) {
            for (String equals : strArr) {
                if (str.equals(equals)) {
                    return true;
                }
            }
            return false;
        } else if (Arrays.binarySearch(strArr, str) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAsciiLetter(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return true;
        }
        return false;
    }

    public static boolean equalsAny(String str, String... strArr) {
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            // equals is called on each element, so the elements must be non-null. A null str
            // simply yields false.
            if (strArr[i].equals(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhitespace(int i) {
        // Tab, line feed, form feed, carriage return and space. Unlike appendNormalized, this set
        // excludes the no-break space 160.
        if (i == 9 || i == 10 || i == 12 || i == 13 || i == 32) {
            return true;
        }
        return false;
    }

    public static StringBuilder obtainBuilder() {
        return (StringBuilder) pool.acquireFromPool();
    }

    public static String toStringAndRecycle(StringBuilder sb) {
        sb.getClass();
        String sb2 = sb.toString();
        // Only builders of at most 8192 chars are cleared and returned to the pool. Larger ones
        // are dropped, so the pool holds no large buffers.
        if (sb.length() <= 8192) {
            sb.delete(0, sb.length());
            pool.releaseToPool(sb);
        }
        return sb2;
    }

    // Collapses runs of whitespace into single spaces and drops zero-width spaces and soft hyphens
    public static void appendNormalized(String string, StringBuilder accum, boolean stripLeading) {
        int length = string.length();
        boolean reachedNonWhite = false;
        boolean lastWasWhite = false;
        int codePoint;
        // Steps by Character.charCount so that a surrogate pair is read as one code point.
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = string.codePointAt(i);
            // With stripLeading true, "  a \t b" becomes "a b". Leading whitespace is skipped
            // until a non-white char appears, and the tab and space after the first space are
            // absorbed by lastWasWhite. Trailing whitespace still leaves a single space.
            if (codePoint != 32 && codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13
                    && codePoint != 160) {
                if (codePoint != 8203 && codePoint != 173) {
                    accum.appendCodePoint(codePoint);
                    lastWasWhite = false;
                    reachedNonWhite = true;
                }
            } else if ((!stripLeading || reachedNonWhite) && !lastWasWhite) {
                accum.append(' ');
                lastWasWhite = true;
            }
        }
    }

    public static String join(String str, List list) {
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            // An empty list gives an empty string, and a single element is returned without
            // borrowing a pooled builder.
            return "";
        }
        String first = it.next().toString();
        if (!it.hasNext()) {
            return first;
        }
        StringBuilder obtainBuilder = obtainBuilder();
        obtainBuilder.getClass();
        obtainBuilder.append((Object) first);
        while (it.hasNext()) {
            Object next3 = it.next();
            // Null elements after the first are written as "null".
            if (next3 == null) {
                next3 = "null";
            }
            obtainBuilder.append(str);
            obtainBuilder.append(next3);
        }
        return toStringAndRecycle(obtainBuilder);
    }

    public static URL resolveUrl(URL url, String str) throws MalformedURLException {
        String str2;
        String replaceAll = query.matcher(str).replaceAll("");
        // A reference that starts with ? gets the base path in front of it, so the result keeps
        // the base path with the new query.
        if (!replaceAll.startsWith("?")) {
            str2 = replaceAll;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(url.getPath());
            sb.append(replaceAll);
            str2 = sb.toString();
        }
        URL url2 = new URL(url, str2);
        String replaceFirst = startsWithSlash.matcher(url2.getFile()).replaceFirst("/");
        String ref = url2.getRef();
        // The fragment is appended to the file part, because the URL rebuilt below is made only
        // from the protocol, host, port and that string.
        if (ref != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(replaceFirst);
            sb2.append("#");
            sb2.append(ref);
            replaceFirst = sb2.toString();
        }
        URL url3 = new URL(url2.getProtocol(), url2.getHost(), url2.getPort(), replaceFirst);
        String protocol = url3.getProtocol();
        // http and https results without a host are rejected. Other protocols may have an empty
        // host.
        if (!((protocol.equalsIgnoreCase("http") || protocol.equalsIgnoreCase("https")) && url3.getHost().isEmpty())) {
            return url3;
        }
        throw new MalformedURLException("Invalid URL: host is missing");
    }
}
