package unnamed;

/** Builds the texts of error messages from fixed parts and values. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildPairMessage(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The template with its %s replaced by the argument. */
    public static String format(String template, Object argument) {
        return String.format(template, argument);
    }

    /** Appends prefix and value to builder and returns the whole text. */
    public static String appendInt(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
