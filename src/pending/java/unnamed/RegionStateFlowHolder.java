package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class RegionStateFlowHolder implements ValueStream, SuspendingAction, FusibleStream {
    public final ValueStream delegate;
    private final Job job;

    public RegionStateFlowHolder(MutableValueStream source) {
        this.delegate = source;
        this.job = null;
    }

    @Override
    public final Object execute(SuspendTransform fp, Continuation3 j) {
        return this.delegate.execute(fp, j);
    }

    @Override
    public final SuspendingAction launch(CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy) {
        return ValueStreams.launch(this, coroutineContext, i, overflowPolicy);
    }
}
