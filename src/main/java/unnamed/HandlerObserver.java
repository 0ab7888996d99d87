package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of a completable that resumes with another one on failure (SwitchingTask kind 1): the
 * first error goes to errorMapper, whose completable is then subscribed with this same observer;
 * an error of that one reaches downstream.
 */
public final class HandlerObserver extends AtomicReference implements CompletableObserver, Disposable {
    public final CompletableObserver downstream;
    public final ValueFunction errorMapper;
    public boolean once;

    public HandlerObserver(CompletableObserver downstream, ValueFunction errorMapper) {
        this.downstream = downstream;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        if (this.once) {
            this.downstream.onError(e);
            return;
        }
        this.once = true;
        SafeObserver next;
        try {
            next = (SafeObserver) this.errorMapper.apply(e);
            if (next == null) {
                throw new NullPointerException("The errorMapper returned a null CompletableSource");
            }
        } catch (Throwable ex) {
            // Both failures reach downstream together.
            this.downstream.onError(new CompositeException(e, ex));
            return;
        }
        next.subscribe(this);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
