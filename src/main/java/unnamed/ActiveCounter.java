/*
 * Keeps an atomic per-instance count that reset lowers by one, beside two static pools built once
 * when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActiveCounter extends SentinelHolder {
    public final AtomicInteger pendingCount;
    public static final ModelFactory DEFAULT_POOL;
    public static final ThreadLocalValues SERIAL_POOL;

    static {
        DEFAULT_POOL = new ModelFactory((byte) 3);
        SERIAL_POOL = new ThreadLocalValues((byte) 4);
    }

    public ActiveCounter() {
        this.pendingCount = new AtomicInteger();
    }

    @Override
    public final void reset() {
        // The decrement is atomic, so concurrent resets each take effect once; no lower bound is
        // kept.
        this.pendingCount.decrementAndGet();
    }
}
