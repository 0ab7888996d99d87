/*
 * Holds a counter that starts at -1 and that release turns non-negative.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ExpiringTimer extends LockBase {
    public static final int defaultValue = 0;

    public final AtomicLong counter = new AtomicLong(-1L);

    static {
        new VariantSupplier((byte) 1);
    }

    @Override
    public final void release() {
        // Negative values become their magnitude (-1 becomes 1), and positive values drop to 0.
        counter.set(Math.max(-counter.get(), 0L));
    }
}
