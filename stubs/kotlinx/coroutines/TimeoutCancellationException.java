// Stand-in for kotlinx.coroutines.TimeoutCancellationException (kotlinx-coroutines-core 1.10.2): the code
// builds it with the (message, coroutine) constructor, which the library keeps Kotlin-internal.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException
        implements CopyableThrowable<TimeoutCancellationException> {
    public final transient Job coroutine;

    public TimeoutCancellationException(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }

    public TimeoutCancellationException(String message) {
        this(message, null);
    }

    @Override
    public TimeoutCancellationException createCopy() {
        TimeoutCancellationException copy = new TimeoutCancellationException(getMessage() == null ? "" : getMessage(), this.coroutine);
        copy.initCause(this);
        return copy;
    }
}
