package unnamed;

/**
 * A throwable that records no stack trace: the shared cause of FailedFuture.FAILURE, created once when the class
 * loads and reused for every such failure, so a trace would only point at that first use.
 */
public final class SilentException extends Throwable {
    public SilentException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
