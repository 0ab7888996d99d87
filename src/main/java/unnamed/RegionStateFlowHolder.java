/*
 * Exposes a MutableValueStream as a fusible flow. execute forwards collection to the delegate
 * stream, buffer asks FlowFusion to fuse this holder with a context, capacity and overflow policy,
 * and getFlow returns a Flow whose collect and fuse call execute and buffer on this holder. No
 * state is kept beyond the delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class RegionStateFlowHolder implements ValueStream, SuspendingAction, BufferableFlow {
    public final ValueStream delegate;
    private final Job job;

    public RegionStateFlowHolder(MutableValueStream source) {
        this.delegate = source;
        this.job = null;
    }

    @Override
    public final Object execute(SuspendTransform fp, Continuation3 j) {
        // Collection goes straight to the delegate, so each collector sees the source stream's
        // values.
        return this.delegate.execute(fp, j);
    }

    @Override
    public final SuspendingAction buffer(CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy) {
        // This holder is passed as the source, so a buffered flow still reaches the delegate
        // through execute.
        return FlowFusion.fuse(this, coroutineContext, i, overflowPolicy);
    }

    /** The region state as a Flow: collecting it collects the state stream. */
    public final Flow getFlow() {
        RegionStateFlowHolder holder = this;
        return new Flow() {
            @Override
            public Object collect(SuspendTransform collector, Continuation3 continuation) {
                // Captures the holder rather than copying the delegate, so every collect goes
                // through execute.
                return holder.execute(collector, continuation);
            }

            @Override
            public SuspendingAction fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
                return holder.buffer(context, capacity, onBufferOverflow);
            }
        };
    }
}
