/*
 * A LockBase whose release only decrements an atomic active count. The count starts at zero, and
 * the decrement is atomic, so concurrent releases are not lost.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCounter
extends LockBase {
    public static final VariantSupplier zeroValue;
    public static final ThreadLocalValues defaultTimeout;
    public final AtomicInteger activeCount;

    static {
        // Both static helpers are built once when the class loads and are shared by every
        // instance.
        zeroValue = new VariantSupplier((byte)3);
        defaultTimeout = new ThreadLocalValues((byte)9);
    }

    public ReferenceCounter() {
        this.activeCount = new AtomicInteger();
    }

    @Override
    public final void release() {
        this.activeCount.decrementAndGet();
    }
}
