package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The delay executor used when a dispatcher has none of its own: one daemon thread runs each
 * block once its delay has passed. postDelayed returns the action that cancels a block not yet run.
 */
public final class DefaultExecutors implements DelayedExecutor {
    public static final DefaultExecutors DEFAULT = new DefaultExecutors();

    public final ScheduledThreadPoolExecutor executor;

    private DefaultExecutors() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        pool.setRemoveOnCancelPolicy(true);
        this.executor = pool;
    }

    /** Runs block after timeMillis (at once when not positive); context only names where it belongs. */
    public final VoidAction postDelayed(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture future = this.executor.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    /** Resumes continuation with Unit after delay; its cancellation cancels the wait. */
    @Override
    public final void scheduleTask(long delay, Continuation2 continuation) {
        ScheduledFuture future = this.executor.schedule(() -> continuation.resumeWith(Unit.INSTANCE), Math.max(0L, delay), TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation((Function1<Throwable, Unit>) cause -> {
            future.cancel(false);
            return Unit.INSTANCE;
        });
    }
}
