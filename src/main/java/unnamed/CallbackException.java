package unnamed;

/**
 * Thrown from a caller's callback while a decode job delivers its result, so the job passes it
 * on instead of treating it as a decode failure.
 */
public final class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
