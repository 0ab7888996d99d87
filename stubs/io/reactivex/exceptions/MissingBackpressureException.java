// Stand-in for io.reactivex.exceptions.MissingBackpressureException (rxjava 2.2.21): adds the
// (message, flags) constructor that the code calls, besides the library's own.
package io.reactivex.exceptions;

public final class MissingBackpressureException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public MissingBackpressureException() {
    }

    public MissingBackpressureException(String message) {
        super(message);
    }

    // flags is the Kotlin-style default-argument mask: bit 0 set means the message was left out.
    public MissingBackpressureException(String message, int flags) {
        super((flags & 1) != 0 ? null : message);
    }
}
