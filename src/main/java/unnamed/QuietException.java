/*
 * Throwable carrying only a message; fillInStackTrace returns itself, so no stack trace is
 * captured.
 */
package unnamed;

public final class QuietException extends Throwable {
    public QuietException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

}
