package unnamed;

/**
 * Failures of the reflected model: a declaration that breaks what the model expects of it, and
 * a call the reflection layer does not support.
 */
public final class DescriptorErrors {
    private DescriptorErrors() {
    }

    /** A declaration lacks what its kind requires: IllegalStateException naming it after message. */
    public static void report(Object declaration, String message) {
        throw new IllegalStateException(message + declaration);
    }

    /** An unsupported call: IllegalArgumentException with the message and both names, '/'-separated. */
    public static void report(StringBuilder message, String callableName, String parameterName) {
        throw new IllegalArgumentException(message.append('/').append(callableName).append('/').append(parameterName).toString());
    }
}
