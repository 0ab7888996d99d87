package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the calls of a channel or of a subchannel's transports: releasable counts the calls
 * started (ForwardingSink), override those that ended OK and executionContext those that failed
 * (ScopedExecution). release adds one to a counter.
 */
public final class BoundsHolder {
    public final Releasable releasable = newCounter();
    public final Releasable override = newCounter();
    public final Releasable executionContext = newCounter();

    public BoundsHolder() {
    }

    /** A LongAdder counter where the runtime has LongAdder, else one over an AtomicLong. */
    public static Releasable newCounter() {
        if (LongAdderCounter.initError == null) {
            return new LongAdderCounter();
        }
        AtomicLong count = new AtomicLong();
        return count::incrementAndGet;
    }
}
