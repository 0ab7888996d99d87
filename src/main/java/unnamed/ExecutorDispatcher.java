package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that runs every block on its executor (the realm's writer and notifier threads,
 * WorkManager's serial task executor). It is its own handle: getHandle returns it, close shuts the
 * executor down when it is an ExecutorService.
 */
public class ExecutorDispatcher extends CoroutineContextBase implements ResourceHandle {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void dispatchTo(CoroutineContext context, Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final void dispatchDirect(CoroutineContext context, Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final CoroutineContextBase getHandle() {
        return this;
    }

    @Override
    public final void close() {
        if (this.executor instanceof ExecutorService) {
            ((ExecutorService) this.executor).shutdown();
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
