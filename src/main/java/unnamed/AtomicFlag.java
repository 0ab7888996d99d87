/*
 * Holds a volatile int flag that callers change atomically through the shared static field
 * updater; toString reports whether the flag is nonzero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicFlag {
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(AtomicFlag.class, "for_");

    public volatile int for_;

    @Override
    public final String toString() {
        return String.valueOf(for_ != 0);
    }
}
