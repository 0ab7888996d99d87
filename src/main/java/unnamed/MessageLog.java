package unnamed;

/**
 * Failures with a message built from parts.
 */
public abstract class MessageLog {
    /** Fails with the builder's text, the separator and the value. */
    public static void log(StringBuilder sb, String separator, Object value) {
        throw new IllegalStateException(sb.append(separator).append(value).toString());
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }
}
