package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that runs its work on an executor (executor()), which close shuts down.
 * Dispatching goes to dispatch, dispatching a yield to dispatchYield (by default the same), and a
 * narrower view of limited parallelism comes from limitedParallelism.
 */
public abstract class ExecutorDispatcherBase extends CoroutineContextBase implements Closeable {

    public abstract Executor executor();

    @Override
    public abstract void close();

    /** Runs block on the executor. */
    public abstract void dispatch(CoroutineContext context, Runnable block);

    /** Runs block on the executor after a yield; unless overridden, the same as dispatch. */
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    /** A view of this dispatcher that runs at most parallelism blocks at once. */
    public CoroutineContextBase limitedParallelism(int parallelism, String name) {
        return super.withLabel(parallelism, name);
    }

    @Override
    public final void dispatchDirect(CoroutineContext context, Runnable runnable) {
        dispatch(context, runnable);
    }

    @Override
    public final void dispatchTo(CoroutineContext context, Runnable runnable) {
        dispatchYield(context, runnable);
    }

    @Override
    public final CoroutineContextBase withLabel(int parallelism, String name) {
        return limitedParallelism(parallelism, name);
    }
}
