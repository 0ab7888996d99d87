package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a completer (ResultFuture): the completer resolves future, and this
 * holds the completer only weakly, so a dropped completer can fail the future instead of leaving
 * it pending forever.
 */
public final class ResultHolder implements ListenableFuture {
    public final WeakReference<ResultFuture> completerRef;
    public final AbstractFuture2 future;

    public ResultHolder(ResultFuture completer) {
        this.completerRef = new WeakReference<>(completer);
        this.future = new CompleterFuture(this);
    }

    /** Cancelling also tells the completer, which then drops its references and runs its cancellation listeners. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ResultFuture completer = this.completerRef.get();
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.tag = null;
            completer.completer = null;
            AbstractFuture2 cancellation = completer.pendingFuture;
            completer.pendingFuture = null;
            if (cancellation != null) {
                cancellation.set(null);
            }
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return this.future.toString();
    }
}
