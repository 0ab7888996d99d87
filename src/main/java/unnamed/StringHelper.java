package unnamed;

/**
 * String building for toString and messages, and a hash-code step.
 */
public abstract class StringHelper {

    /** The prefix followed by the number: (3, "at index ") gives "at index 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String join(Object a, Object b) {
        return concat(a, b);
    }

    /** The prefix followed by the value. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** ("Index:", 3, 2, ", Size:") gives "Index:3, Size:2". */
    public static String joinIndexed(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static String formatPair(String prefix, int first, int second, String separator) {
        return joinIndexed(prefix, first, second, separator);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The first text, the first number, the second text, the second number, the third text. */
    public static StringBuilder buildPrefix(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    /** Appends the value and the suffix and returns the whole text. */
    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String endWithString(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String endWithBoolean(String suffix, StringBuilder sb, boolean value) {
        return finish(sb, value, suffix);
    }

    public static String appendErrorsAndClose(int value, String suffix, StringBuilder sb) {
        return finish(sb, value, suffix);
    }

    /** (value + acc) * mul. */
    public static int combineHash(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }
}
