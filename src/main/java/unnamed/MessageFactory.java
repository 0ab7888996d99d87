package unnamed;

/**
 * Describes a failed billing service call for the billing logs and the ADDITIONAL_LOG_DETAILS of
 * an error bundle: the exception's class and its message.
 */
public final class MessageFactory {
    private MessageFactory() {
    }

    public static String describeException(Exception exception) {
        if (exception == null) {
            return null;
        }
        String message = exception.getMessage();
        String name = exception.getClass().getSimpleName();
        return message == null ? name : name + ": " + message;
    }
}
