package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of the completable that runs after another one completes (MultiTypeObserver mode
 * 0): its disposable takes the parent's slot, so disposing the parent disposes it, and its signals
 * go on downstream once (done starts as given).
 */
public final class ActionModeCallback implements CompletableObserver {
    public final AtomicReference parent;
    public final CompletableObserver downstream;
    public boolean done;

    public ActionModeCallback(AtomicReference parent, CompletableObserver downstream, boolean done) {
        this.parent = parent;
        this.downstream = downstream;
        this.done = done;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this.parent, d);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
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
