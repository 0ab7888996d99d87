package unnamed;

/**
 * The observer a TransformingSource subscribes upstream with: the source's consumer sees the
 * subscription before downstream does, and its action runs before downstream hears of completion.
 * A failure of either is passed downstream as an error.
 */
public final class TransformingObserver implements CompletableObserver {
    public final TransformingSource parent;
    public final CompletableObserver downstream;
    public boolean done;

    public TransformingObserver(TransformingSource parent, CompletableObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        try {
            this.parent.scheduler.accept(d);
        } catch (Throwable e) {
            d.dispose();
            this.done = true;
            this.downstream.onSubscribe(d);
            this.downstream.onError(e);
            return;
        }
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        try {
            this.parent.callback.run();
        } catch (Throwable e) {
            this.downstream.onError(e);
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        if (this.done) {
            ErrorReporter2.report(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }
}
