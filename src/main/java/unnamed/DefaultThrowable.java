package unnamed;

/**
 * A failure that carries only its message, without a stack trace: the fallback failure of a future
 * that could not be completed normally, or the report that a future's completer was garbage
 * collected before it set a result.
 */
public final class DefaultThrowable extends Throwable {
    public final byte kind;

    public DefaultThrowable() {
        this("Failure occurred while trying to finish a future.", (byte) 0);
    }

    public DefaultThrowable(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    /** No stack trace is recorded: the message alone says what went wrong. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
