/*
 * Holds an optional absolute deadline on the System.nanoTime clock and a separate timeout
 * duration; throwIfReached reads interruption and the deadline, never timeoutNanos. Setters return
 * this for chaining.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout2 {
    public static final NoOpTimeout NONE = new NoOpTimeout();
    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout2() {
    }

    public Timeout2 deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanos = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    /**
     * Only the flag drops; deadlineNanos keeps its old value but is ignored.
     */
    public Timeout2 clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        // Interruption is tested first, with isInterrupted, which leaves the thread's flag set.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        } else if (!this.hasDeadline) {
        } else {
            // Comparing the difference with zero rather than the raw values keeps this right
            // across nanoTime overflow.
            if (this.deadlineNanos - System.nanoTime() <= 0) {
                throw new InterruptedIOException("deadline reached");
            }
        }
    }

    public Timeout2 clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    /**
     * Zero is accepted and matches clearTimeout; 5 with SECONDS stores 5,000,000,000.
     */
    public Timeout2 timeout(long timeout, TimeUnit unit) {
        if (!(timeout >= 0)) {
            Preconditions.throwIllegalArgument(StringConcat.prefixed(timeout, "timeout < 0: "));
            return null;
        }
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        }
        Preconditions.throwIllegalState("No deadline");
        return 0L;
    }
}
