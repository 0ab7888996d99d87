/*
 * Wraps an HttpCall and forwards cancel, isCanceled and request to the delegate unchanged. enqueue
 * hands the delegate a ViewStateHolder2 that holds this wrapper, and with it the executor, along
 * with the caller's callback.
 */
package unnamed;

import java.util.concurrent.Executor;

import okhttp3.Request;

public final class ExecutorCall implements HttpCall {
    public final Executor executor;
    public final HttpCall delegate;

    public ExecutorCall(Executor executor, HttpCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final HttpCall clone() {
        // Clones the delegate but shares the same executor, so the copy is a separate call that
        // dispatches the same way.
        return new ExecutorCall(this.executor, this.delegate.clone());
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final void enqueue(final ResponseCallback callback) {
        this.delegate.enqueue(new ViewStateHolder2(this, callback));
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }
}
