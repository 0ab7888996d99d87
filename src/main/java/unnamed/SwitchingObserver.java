package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that holds its upstream's disposable, DISPOSED once it is done. Kind 2 observes one
 * inner source of a FlatMapSubscriber and reports to it. Kind 0, built with a single observer, is
 * the emitter of a task-backed source: it hands one terminal signal on to that observer.
 */
public final class SwitchingObserver extends AtomicReference implements Disposable, CompletableObserver {
    public final Object downstream;
    public final byte kind;

    public SwitchingObserver(SingleEmitterObserver downstream) {
        this.downstream = downstream;
        this.kind = 0;
    }

    public SwitchingObserver(FlatMapSubscriber parent, byte kind) {
        this.downstream = parent;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onComplete() {
        if (this.kind == 2) {
            FlatMapSubscriber parent = (FlatMapSubscriber) this.downstream;
            parent.innerSubscribers.isExpired(this);
            parent.onComplete();
            return;
        }
        // Only the first terminal signal goes on; the upstream is disposed after it.
        if (get() != DisposableHelper.DISPOSED) {
            Callback2 current = (Callback2) getAndSet(DisposableHelper.DISPOSED);
            if (current != DisposableHelper.DISPOSED) {
                try {
                    ((SingleEmitterObserver) this.downstream).onComplete();
                } finally {
                    if (current != null) {
                        current.invoke();
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.kind == 2) {
            FlatMapSubscriber parent = (FlatMapSubscriber) this.downstream;
            parent.innerSubscribers.isExpired(this);
            parent.onError(error);
            return;
        }
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (get() != DisposableHelper.DISPOSED) {
            Callback2 current = (Callback2) getAndSet(DisposableHelper.DISPOSED);
            if (current != DisposableHelper.DISPOSED) {
                try {
                    ((SingleEmitterObserver) this.downstream).onError(error);
                } finally {
                    if (current != null) {
                        current.invoke();
                    }
                }
                return;
            }
        }
        // Too late for the observer: the error goes to the global handler.
        CollectionUtils3.reportUnhandled(error);
    }

    @Override
    public final void invoke() {
        DisposableHelper.dispose(this);
    }
}
