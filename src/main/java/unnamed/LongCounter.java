package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** A thread-safe count, e.g. of calls that succeeded or failed on a channel. */
public final class LongCounter {
    private final AtomicLong count = new AtomicLong();

    public final void increment() {
        this.count.incrementAndGet();
    }

    public final long value() {
        return this.count.get();
    }
}
