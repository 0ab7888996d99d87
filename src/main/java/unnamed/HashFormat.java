package unnamed;

/**
 * Hash steps and string-builder helpers for value classes' hashCode and toString.
 */
public final class HashFormat {
    private HashFormat() {
    }

    /** (acc + hash of value) * mul. */
    public static int mixFloat(int acc, float value, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    /** (acc + value) * mul. */
    public static int hashStep(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    /** A builder holding prefix, first, middle, second and suffix, in that order. */
    public static StringBuilder startBuilder(String prefix, float first, String middle, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
