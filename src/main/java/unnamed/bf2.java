package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that runs its work on an executor (implements_), which close shuts down.
 * Dispatching goes to throws_, dispatching a yield to package_ (by default the same), and a
 * narrower view of limited parallelism comes from interface_.
 */
public abstract class bf2 extends CoroutineContextBase implements Closeable {

    public abstract Executor implements_();

    @Override
    public abstract void close();

    /** Runs block on the executor. */
    public abstract void throws_(CoroutineContext context, Runnable block);

    /** Runs block on the executor after a yield; unless overridden, the same as throws_. */
    public void package_(CoroutineContext context, Runnable block) {
        throws_(context, block);
    }

    /** A view of this dispatcher that runs at most parallelism blocks at once. */
    public CoroutineContextBase interface_(int parallelism, String name) {
        return super.withLabel(parallelism, name);
    }

    @Override
    public final void dispatchDirect(CoroutineContext context, Runnable runnable) {
        throws_(context, runnable);
    }

    @Override
    public final void dispatchTo(CoroutineContext context, Runnable runnable) {
        package_(context, runnable);
    }

    @Override
    public final CoroutineContextBase withLabel(int parallelism, String name) {
        return interface_(parallelism, name);
    }
}
