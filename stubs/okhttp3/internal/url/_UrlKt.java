// Stand-in for okhttp3.internal.url._UrlKt (okhttp 5.5.1; the okhttp family is stood in): percent-encoding
// of URL parts through canonicalize.
package okhttp3.internal.url;

import java.nio.charset.StandardCharsets;

public final class _UrlKt {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private _UrlKt() {
    }

    // Percent-encodes the code points of input[pos, limit) that are controls, non-ASCII (unless allowed), in
    // encodeSet, '%' (unless already encoded and, when strict, a valid escape) or '+' (when it means space).
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed) {
        StringBuilder out = new StringBuilder(limit - pos + 16);
        int i = pos;
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            if (alreadyEncoded && (codePoint == '\t' || codePoint == '\n' || codePoint == '\f' || codePoint == '\r')) {
                // Whitespace in an already-encoded part is dropped.
            } else if (codePoint == '+' && plusIsSpace) {
                out.append(alreadyEncoded ? "+" : "%2B");
            } else if (codePoint < 0x20 || codePoint == 0x7f || (codePoint >= 0x80 && !unicodeAllowed)
                    || encodeSet.indexOf(codePoint) != -1
                    || (codePoint == '%' && (!alreadyEncoded || (strict && !isPercentEncoded(input, i, limit))))) {
                for (byte b : new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8)) {
                    out.append('%').append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
                }
            } else {
                out.appendCodePoint(codePoint);
            }
            i = next;
        }
        return out.toString();
    }

    private static boolean isPercentEncoded(String input, int pos, int limit) {
        return pos + 2 < limit && input.charAt(pos) == '%'
                && Character.digit(input.charAt(pos + 1), 16) != -1 && Character.digit(input.charAt(pos + 2), 16) != -1;
    }
}
