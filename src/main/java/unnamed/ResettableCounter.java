/*
 * A counter that starts at Integer.MAX_VALUE, which release() drops to zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends LockBase {
    public static final VariantSupplier INSTANCE = new VariantSupplier((byte) 0);
    public final AtomicLong counter = new AtomicLong(2147483647L);

    public final void release() {
        this.counter.set(0);
    }
}
