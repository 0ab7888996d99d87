package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow that can take a buffer (context, capacity, overflow policy) into itself instead of
 * being wrapped in a new buffering stage; it returns the flow to use from then on.
 */
public interface BufferableFlow {
    SuspendingAction buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
