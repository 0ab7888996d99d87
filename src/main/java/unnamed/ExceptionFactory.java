package unnamed;

/**
 * Makes the error for a value that cannot be written at the parse context's field path (the
 * context adds the path to the message).
 */
public final class ExceptionFactory {
    public final KeysetBuilder context;

    public ExceptionFactory(KeysetBuilder context) {
        this.context = context;
    }

    public Object apply(String message) {
        return this.context.invalid(message);
    }
}
