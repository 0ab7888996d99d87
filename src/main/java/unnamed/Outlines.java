package unnamed;

/** Small string and hash steps shared by toString and hashCode methods. */
public final class Outlines {
    private Outlines() {
    }

    /** One step of a field-by-field hash: (acc + value) * multiplier. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** One hash step for a boolean field: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String closeWith(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
