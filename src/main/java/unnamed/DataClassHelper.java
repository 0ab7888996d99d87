package unnamed;

/** Steps of the generated equals/hashCode/toString of value classes, for int fields. */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    /** Adds the hash of value to the running result and multiplies by multiplier. */
    public static int addIntHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Appends value and the closing text, and returns the finished string. */
    public static String appendIntAndClose(int value, String closing, StringBuilder builder) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
