package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The state of one deep-recursive run (LocalMapConfig.runCoroutineLoop): the block of the step to
 * start (switch_) with its value (throws_), the continuation waiting for the step (default_) and
 * the result handed to it (extends_). It is also the continuation of the whole run: resuming it
 * ends the run with that result.
 */
public final class DeepRecursiveScopeImpl implements Continuation3<Object> {
    public ScopedBlock switch_;
    public Object throws_;
    public Continuation3 default_;
    public Object extends_;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The run is over: no continuation waits any more and result is its outcome. */
    @Override
    public void resumeWith(Object result) {
        this.default_ = null;
        this.extends_ = result;
    }
}
