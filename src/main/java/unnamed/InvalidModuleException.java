package unnamed;

/**
 * Thrown when a module descriptor is used after it was made invalid.
 */
public final class InvalidModuleException extends IllegalStateException {
    public InvalidModuleException(String message) {
        super(message);
    }
}
