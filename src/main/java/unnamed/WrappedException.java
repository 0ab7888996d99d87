/*
 * Unchecked exception that carries a failure together with the DbCallbackStage it occurred in;
 * code may be null.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final DbCallbackStage code;
    public final Throwable cause;

    public WrappedException(DbCallbackStage transform2, Throwable th) {
        super(th);
        this.code = transform2;
        this.cause = th;
    }

    /**
     * Wraps a failure that has no stage.
     */
    public WrappedException(Throwable th) {
        this(null, th);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
