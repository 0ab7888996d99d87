package unnamed;

/**
 * Thrown when a declaration read from metadata cannot be matched with the class seen through Java
 * reflection, or a type cannot be represented.
 */
public final class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
