package unnamed;

/**
 * String building for toString and messages, and hash-code steps.
 */
public abstract class Builders {

    /** The prefix followed by the number. */
    public static String formatMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String indexMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String buildMessage(long value, String prefix) {
        return prefix + value;
    }

    /** The first text, the first number, the second text, the second number, the third text. */
    public static String buildString(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    public static StringBuilder formatFields(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    /** The first text, the number, then the second text. */
    public static StringBuilder messageBuilder(String prefix, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatParts(String prefix, String separator, long value) {
        return new StringBuilder(prefix).append(value).append(separator);
    }

    /** Appends the value and the suffix and returns the whole text. */
    public static String toStringWithSuffix(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendSuffix(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** (value + acc) * mul. */
    public static int combineHash(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    /** (acc + hash(value)) * mul. */
    public static int floatHashStep(int acc, float value, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    /**
     * The composable lambda around block, remembered in the composition under key (the runtime's
     * rememberComposableLambda, tracked).
     */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block,
            androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
