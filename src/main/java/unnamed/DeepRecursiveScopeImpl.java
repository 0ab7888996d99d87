package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The state of one deep-recursive run (LocalMapConfig.runCoroutineLoop): the block of the step to
 * start (function) with its value (value), the continuation waiting for the step (continuation) and
 * the result handed to it (result). It is also the continuation of the whole run: resuming it
 * ends the run with that result.
 */
public final class DeepRecursiveScopeImpl implements Continuation3<Object> {
    public ScopedBlock function;
    public Object value;
    public Continuation3 continuation;
    public Object result;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The run is over: no continuation waits any more and result is its outcome. */
    @Override
    public void resumeWith(Object result) {
        this.continuation = null;
        this.result = result;
    }
}
