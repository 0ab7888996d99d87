package unnamed;

import kotlin.reflect.KClass;

/** Builds failure messages and throws the matching exceptions. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** prefix followed by the value, e.g. "FileDescriptor is null for: content://x". */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** Throws IllegalStateException with prefix followed by the value. */
    public static void failWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Throws IllegalStateException with the message parts joined in order. */
    public static void throwUnexpected(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    /** Throws IllegalStateException with the built message followed by " (" + class name + ")". */
    public static void failWithClass(StringBuilder message, KClass type) {
        throw new IllegalStateException(message.append(" (").append(type.getQualifiedName()).append(')').toString());
    }

    /** Why value cannot be saved in a saveable state registry (only Bundle types can). */
    public static String forUnsavableValue(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only "
                + "supports types which can be stored inside the Bundle. Please consider implementing a custom Saver "
                + "for this class and pass it to rememberSaveable().";
    }
}
