package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes one source of a zip: keeps its disposable, stores its value at its index, and when the
 * last value arrives hands all of them to the join function and the result downstream.
 */
public final class JoinInnerObserver extends AtomicReference implements SingleEmitterObserver {
    public final ParallelJoinCounter parent;
    public final int index;

    public JoinInnerObserver(ParallelJoinCounter parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onSubscribe(Callback2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        ParallelJoinCounter parent = this.parent;
        parent.results[index] = value;
        // The counter starts at the number of sources; the last one to succeed joins.
        if (parent.decrementAndGet() == 0) {
            Object joined;
            try {
                joined = Flags.checkNotNull(parent.joinFunction.apply(parent.results), "The zipper returned a null value");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                parent.subscriber.onError(e);
                return;
            }
            parent.subscriber.onSuccess(joined);
        }
    }

    @Override
    public final void onError(Throwable error) {
        parent.onErrorFrom(error, index);
    }

    /** A source that ends without a value ends the join empty. */
    @Override
    public final void onComplete() {
        if (parent.getAndSet(0) > 0) {
            parent.cancelFrom(index);
            parent.subscriber.onComplete();
        }
    }
}
