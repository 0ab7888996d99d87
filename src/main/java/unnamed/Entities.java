package unnamed;

import java.nio.charset.CharsetEncoder;

/**
 * Escapes text for markup output: '&' always, '<' and '>' in text, '"' in attribute values, a
 * no-break space by name (or by number in xhtml and xml output), and characters the output
 * charset cannot encode as numeric references.
 */
public final class Entities {
    /** Escape flags: text content, attribute value. */
    public static final int FOR_TEXT = 1;
    public static final int FOR_ATTRIBUTE = 2;

    private Entities() {
    }

    public static void escape(HTMLPrinter accum, String data, ParserOptions options, int flags) {
        if (data == null) {
            return;
        }
        boolean inAttribute = (flags & FOR_ATTRIBUTE) != 0;
        boolean xhtml = options.strategy == OutputStrategy.xhtml;
        boolean xml = options.depth == 2;
        CharsetEncoder encoder = options.charset.newEncoder();
        int length = data.length();
        int codePoint;
        for (int offset = 0; offset < length; offset += Character.charCount(codePoint)) {
            codePoint = data.codePointAt(offset);
            if (codePoint >= Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                String chars = new String(Character.toChars(codePoint));
                if (encoder.canEncode(chars)) {
                    accum.append(chars);
                } else {
                    appendEncoded(accum, codePoint);
                }
                continue;
            }
            char c = (char) codePoint;
            switch (c) {
                case '&':
                    accum.append("&amp;");
                    break;
                case '\u00a0':
                    accum.append(xhtml || xml ? "&#xa0;" : "&nbsp;");
                    break;
                case '<':
                    // Not needed in an HTML attribute value, which is always quoted.
                    if (!inAttribute || xhtml || xml) {
                        accum.append("&lt;");
                    } else {
                        accum.append(c);
                    }
                    break;
                case '>':
                    if (!inAttribute) {
                        accum.append("&gt;");
                    } else {
                        accum.append(c);
                    }
                    break;
                case '"':
                    if (inAttribute) {
                        accum.append("&quot;");
                    } else {
                        accum.append(c);
                    }
                    break;
                case '\t':
                case '\n':
                case '\r':
                    accum.append(c);
                    break;
                default:
                    if (c < 0x20 || !encoder.canEncode(c)) {
                        appendEncoded(accum, codePoint);
                    } else {
                        accum.append(c);
                    }
                    break;
            }
        }
    }

    private static void appendEncoded(HTMLPrinter accum, int codePoint) {
        accum.append("&#x").append(Integer.toHexString(codePoint)).append(';');
    }
}
