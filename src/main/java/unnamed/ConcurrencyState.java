/*
 * Holds a closed flag and a counter as atomics so threads can update them without locking, next to
 * one shared VariantSupplier.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrencyState {
   public static final VariantSupplier SHARED = new VariantSupplier((byte)2);
   public final AtomicBoolean closed = new AtomicBoolean();
   public final AtomicInteger counter = new AtomicInteger();
}
