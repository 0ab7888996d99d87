package unnamed;

/**
 * Steps of the hashCode and toString that data classes generate.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (acc + hash of value) * mul. */
    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    /** (acc + hash of value) * mul. */
    public static int hashMix(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    /** Appends the last field's value and the closing text, and returns the whole text. */
    public static String appendLast(String close, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the last field's value and the closing text, and returns the whole text. */
    public static String appendAndClose(int value, String close, StringBuilder builder) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
