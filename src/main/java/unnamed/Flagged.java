package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the snapshot state objects: remembers, as bit flags, which kinds of reader have read the
 * state (the observer maps skip a state already recorded for their kind).
 */
public abstract class Flagged {
    public final AtomicInteger readerKinds = new AtomicInteger(0);

    /** Records a read by the reader kind of mask; a flag once set stays set. */
    public final void setFlag(int mask) {
        while (true) {
            int old = this.readerKinds.get();
            if ((old & mask) != 0 || this.readerKinds.compareAndSet(old, old | mask)) {
                return;
            }
        }
    }

    /** True once a reader of the kind of mask has read this state. */
    public final boolean hasFlag(int mask) {
        return (this.readerKinds.get() & mask) != 0;
    }
}
