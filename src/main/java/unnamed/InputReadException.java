package unnamed;

/**
 * Unchecked failure of the Brotli decoder: bad or missing input, or a read that failed.
 */
public final class InputReadException extends RuntimeException {
    public InputReadException(String message) {
        super(message);
    }

    public InputReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
