package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow that can be fused with a context, capacity and overflow policy (the channel flows). Running
 * it as a SuspendingAction collects it.
 */
public interface Flow extends SuspendingAction {
    Object collect(SuspendTransform collector, Continuation3 continuation);

    SuspendingAction fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    @Override
    default Object execute(SuspendTransform transform, Continuation3 continuation) {
        return collect(transform, continuation);
    }
}
