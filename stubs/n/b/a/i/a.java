// Stand-in for org.joda.time.format.DateTimeFormat (joda-time, left off the class path) under the name R8 gave it
// (n.b.a.i.a): the cache of pattern formatters (patternCache) and the pattern tokenizer, parseToken(pattern, indexRef) and
// isNumericToken(token).
package n.b.a.i;

import java.util.concurrent.ConcurrentHashMap;

public class a {
    /** Formatters by pattern text. */
    public static final ConcurrentHashMap<String, b> patternCache = new ConcurrentHashMap<>();

    /**
     * The token starting at indexRef[0]: a run of one pattern letter, or a quoted literal (led by ') up to the
     * next pattern letter outside quotes ('' stands for a quote). indexRef[0] is left on the token's last
     * character.
     */
    public static String parseToken(String pattern, int[] indexRef) {
        StringBuilder buf = new StringBuilder();
        int i = indexRef[0];
        int length = pattern.length();
        char c = pattern.charAt(i);
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            buf.append(c);
            while (i + 1 < length && pattern.charAt(i + 1) == c) {
                buf.append(c);
                i++;
            }
        } else {
            buf.append('\'');
            boolean inLiteral = false;
            for (; i < length; i++) {
                c = pattern.charAt(i);
                if (c == '\'') {
                    if (i + 1 < length && pattern.charAt(i + 1) == '\'') {
                        i++;
                        buf.append(c);
                    } else {
                        inLiteral = !inLiteral;
                    }
                } else if (!inLiteral && ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z'))) {
                    i--;
                    break;
                } else {
                    buf.append(c);
                }
            }
        }
        indexRef[0] = i;
        return buf.toString();
    }

    /** Whether the token prints a number (so a two-digit year before it parses strictly). */
    public static boolean isNumericToken(String token) {
        if (token.isEmpty()) {
            return false;
        }
        switch (token.charAt(0)) {
            case 'c': case 'C': case 'x': case 'y': case 'Y': case 'd': case 'h': case 'H': case 'm': case 's':
            case 'S': case 'e': case 'D': case 'F': case 'w': case 'W': case 'k': case 'K':
                return true;
            case 'M':
                return token.length() <= 2;
            default:
                return false;
        }
    }
}
