package unnamed;

import org.jsoup.internal.StringUtil;

import java.util.Collection;

/**
 * Text helpers of the HTML parser, handing on to jsoup's: blank and character tests, joining,
 * whitespace normalisation and pooled string builders.
 */
public abstract class TextUtils3 {
    // Strings of 0 to 20 spaces.
    public static final String[] SPACES = new String[21];

    static {
        for (int i = 0; i < SPACES.length; i++) {
            SPACES[i] = StringUtil.padding(i);
        }
    }

    public static boolean isBlank(String text) {
        return StringUtil.isBlank(text);
    }

    public static boolean isWhitespace(int c) {
        return StringUtil.isWhitespace(c);
    }

    public static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isHexDigit(char c) {
        return isAsciiDigit(c) || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    /** Whether the text is one of the strings. */
    public static boolean containsString(String text, String[] strings) {
        return StringUtil.in(text, strings);
    }

    public static String join(String separator, Collection items) {
        return StringUtil.join(items, separator);
    }

    /** Appends the text with each run of whitespace as one space, leading ones dropped if asked. */
    public static void appendNormalized(String text, StringBuilder builder, boolean stripLeading) {
        StringUtil.appendNormalisedWhitespace(builder, text, stripLeading);
    }

    public static StringBuilder obtainBuilder() {
        return StringUtil.borrowBuilder();
    }

    /** The builder's text; the builder goes back to the pool and must not be used again. */
    public static String toStringAndRecycle(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }
}
