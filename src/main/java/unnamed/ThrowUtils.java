package unnamed;

/**
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * given message; the Void variant also throws and never returns.
 */
public abstract class ThrowUtils {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }
}
