package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** Makes the map screen's shared flows (MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)). */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** A null policy is the shared flow's default, SUSPEND. */
    public static MutableStateFlow2 create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new MutableStateFlow2(replay, extraBufferCapacity, onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND);
    }
}
