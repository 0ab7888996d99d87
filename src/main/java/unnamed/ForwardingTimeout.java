/*
 * Wraps another Timeout2 and forwards every overridden operation to it, so deadlines and timeouts
 * set through this wrapper live on the delegate. delegate is a public, non-final field, so
 * replacing it redirects all later calls.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout2 {
    public Timeout2 delegate;

    public ForwardingTimeout(Timeout2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Timeout2 deadline(long duration) {
        // Returns the delegate's own result, not this wrapper, so chained calls continue on the
        // delegate.
        return this.delegate.deadline(duration);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final Timeout2 clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout2 clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final Timeout2 timeout(long timeout, TimeUnit unit) {
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }
}
