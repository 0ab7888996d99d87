package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Makes shared flows for one-off events: no replay, a buffer of extra events for slow collectors. */
public final class EventChannels {
    private EventChannels() {
    }

    /** Bit 2 of defaults set: onBufferOverflow is the default, SUSPEND. */
    public static MutableSharedFlow create(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, (defaults & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
