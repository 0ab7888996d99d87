package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full buffer does with a new element, by kind: 0 suspends, 1 drops the oldest, 2 drops the latest. */
public final class OverflowPolicy {
    public final BufferOverflow overflow;

    public OverflowPolicy(byte kind) {
        this.overflow = BufferOverflow.values()[kind];
    }
}
