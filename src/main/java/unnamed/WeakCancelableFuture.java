/*
 * A future that hands its state, waiting, listeners and string form to an inner completer-backed
 * sync, while holding its deferred result only weakly so the future does not keep that result
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements ExecutableFuture {
    public final CompleterTagPending sync = new CompleterTagPending(this);
    /**
     * Weak reference to the deferred result; cancel checks whether it has been cleared.
     */
    public final WeakReference taskClass;

    public WeakCancelableFuture(DeferredResult deferredResult) {
        this.taskClass = new WeakReference(deferredResult);
    }

    /**
     * Cancels the sync first, and only when that succeeds and the result is still reachable does
     * it clear the result's tag and completer and empty its callback. The return value always
     * matches what the sync's cancel reported.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        DeferredResult deferredResult = (DeferredResult) this.taskClass.get();
        boolean cancelled = this.sync.cancel(mayInterruptIfRunning);
        if (cancelled && deferredResult != null) {
            deferredResult.tag = null;
            deferredResult.completer = null;
            deferredResult.callback.set(null);
            cancelled = true;
        }
        return cancelled;
    }

    @Override
    public final void execute(Runnable runnable, Executor executor) {
        this.sync.execute(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.sync.get();
    }

    /**
     * Cancellation is read from the sync's stored value being an Outcome3, not from a separate
     * flag.
     */
    @Override
    public final boolean isCancelled() {
        return this.sync.value instanceof Outcome3;
    }

    @Override
    public final boolean isDone() {
        return this.sync.isDone();
    }

    @Override
    public final String toString() {
        return this.sync.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.sync.get(timeout, timeUnit);
    }
}
