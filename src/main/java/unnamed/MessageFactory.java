package unnamed;

/**
 * Describes a failed billing service call for the billing logs and the ADDITIONAL_LOG_DETAILS of
 * an error bundle: the exception's class and its message. An instance is the datastore protobuf
 * runtime's new-instance schema of lite or full messages (MessageFactories).
 */
public final class MessageFactory {
    public final boolean full;

    public MessageFactory(boolean full) {
        this.full = full;
    }

    /** A new mutable message of the default instance's class. */
    public Object newInstance(Object defaultInstance) {
        if (!full) {
            return ((androidx.datastore.preferences.protobuf.e) defaultInstance).newMutableInstance();
        }
        try {
            java.lang.reflect.Constructor constructor = defaultInstance.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
