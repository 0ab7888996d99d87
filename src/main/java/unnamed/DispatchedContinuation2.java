package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A continuation resumed through a dispatcher. It wraps continuation and keeps countOrElement, the
 * thread-context elements counted once for that continuation's context, which installing and
 * restoring the thread context around a resume start from.
 */
public abstract class DispatchedContinuation2 extends ResumableTask implements Continuation3 {
    public final Continuation3 continuation;
    public final Object countOrElement;

    public DispatchedContinuation2(Continuation3 continuation) {
        this.continuation = continuation;
        this.countOrElement = ThreadContextUtils.countThreadElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }
}
