package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands the items of its upstream on; an upstream that completes without any is followed by
 * source (switch-if-empty). signal holds the current upstream and was given to subscriber first.
 */
public final class FusedSubscription implements StreamSubscriber {
    public StreamSubscriber subscriber;
    public FlowableSource source;
    /** True until an item arrives or the fallback source is subscribed. */
    public boolean fused;
    public Object signal;

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace((AtomicReference) this.signal, disposable);
    }

    @Override
    public final void onNext(Object item) {
        this.fused = false;
        this.subscriber.onNext(item);
    }

    @Override
    public final void onError(Throwable error) {
        this.subscriber.onError(error);
    }

    @Override
    public final void onComplete() {
        if (this.fused) {
            this.fused = false;
            this.source.subscribe(this);
        } else {
            this.subscriber.onComplete();
        }
    }
}
