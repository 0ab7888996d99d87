package unnamed;

/**
 * String building for toString and messages.
 */
public abstract class StringBuilders {

    public static StringBuilder builderOf(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The first text, the number, then the second text: ("Index ", 3, " of") gives "Index 3 of". */
    public static StringBuilder wrapInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder begin(String prefix, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder joinInts(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    public static void appendField(StringBuilder sb, String label, Object value, String nextLabel) {
        sb.append(label).append(value).append(nextLabel);
    }

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Appends the value and the suffix and returns the whole text. */
    public static String finish(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWith(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(int value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends the separator, then the number, to the text already in the builder. */
    public static String appendJoined(int value, String separator, StringBuilder sb) {
        return sb.append(separator).append(value).toString();
    }

    /** Appends the prefix, then the number. */
    public static String build(int value, String prefix, StringBuilder sb) {
        return sb.append(prefix).append(value).toString();
    }
}
