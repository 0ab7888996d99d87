package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a Completable subscribed without callbacks (kind 0): it keeps the subscription
 * so it can be disposed, ignores completion, and reports an error to the global error handler,
 * since nobody asked to handle it.
 */
public final class NoOpObserver extends AtomicReference implements CompletableObserver, Disposable {
    public final byte kind;

    public NoOpObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        ErrorReporter2.report(new OnErrorNotImplementedException(e));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
