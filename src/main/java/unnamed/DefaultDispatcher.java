/*
 * Provides one process-wide dispatcher whose executor is built once, in the static initializer,
 * from the DispatcherDefaults pool settings. Normal and yield dispatch both hand the block to that
 * shared executor. Closing is refused. limitedParallelism returns the dispatcher itself once the
 * requested parallelism reaches the core pool size.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Executor;

/** Shared default dispatcher that runs its work on a {@link DispatcherExecutor}. */
public final class DefaultDispatcher extends ExecutorDispatcherBase {

    public static final DefaultDispatcher INSTANCE;

    /**
     * Assigned only in the static block, before INSTANCE is published; executor() and both
     * dispatch methods read it.
     */
    public DispatcherExecutor executor;

    static {
        int corePoolSize = DispatcherDefaults.corePoolSize;
        int maxPoolSize = DispatcherDefaults.maxPoolSize;
        long idleWorkerKeepAliveNs = DispatcherDefaults.idleWorkerKeepAliveNs;
        String schedulerName = DispatcherDefaults.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.executor = new DispatcherExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public Executor executor() {
        return this.executor;
    }

    @Override
    public CoroutineContextBase limitedParallelism(int parallelism, String name) {
        CoreUtils.checkParallelism(parallelism);
        // If corePoolSize were 8, a request for 8 or more returns this, while 4 gets the base
        // class's limited view; the name argument is not passed on.
        return parallelism >= DispatcherDefaults.corePoolSize ? this : super.limitedParallelism(parallelism, null);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        DispatcherExecutor.dispatch(this.executor, block, 6);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        DispatcherExecutor.dispatch(this.executor, block, 2);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
