/*
 * Exposes a wrapped MutableState as a flow. Value reads and collection are delegated to it,
 * collect goes through execute, and fuse goes through buffer, which decides whether this wrapper
 * can be returned unchanged.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

/** Forwards reads and collection to a wrapped state; buffering with conflation keeps this instance. */
public final class StateFlowWrapper implements ReadableState, SuspendingAction, BufferableFlow, Flow {

    public final MutableState delegate;
    private final Deferred4 job;

    public StateFlowWrapper(MutableState delegate, Deferred4 job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final Object execute(SuspendTransform collector, Continuation3 continuation) {
        return this.delegate.execute(collector, continuation);
    }

    @Override
    public final Object collect(SuspendTransform collector, Continuation3 continuation) {
        return execute(collector, continuation);
    }

    @Override
    public final SuspendingAction fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return buffer(context, capacity, onBufferOverflow);
    }

    @Override
    public final SuspendingAction buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // && binds tighter than ||, so the test means capacity 0 or 1, or exactly -2. With
        // DROP_OLDEST, capacity 1 returns this instance; capacity 1 with another overflow policy,
        // or capacity 5, goes to FlowFusion.fuse.
        if (capacity >= 0 && capacity < 2 || capacity == -2) {
            BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
            if (onBufferOverflow == dropOldest) {
                return this;
            }
        }
        return FlowFusion.fuse(this, context, capacity, onBufferOverflow);
    }
}
