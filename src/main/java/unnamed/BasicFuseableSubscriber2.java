/*
 * Sits between an upstream subscription and a downstream subscriber, passing requests,
 * cancellation and queue calls straight to the upstream. onSubscribe must run first. It records
 * the upstream, keeps a second reference when that upstream is also a FuseableSubscriber, and then
 * hands itself downstream as the subscription. The done flag lets a terminal signal reach the
 * downstream at most once. Subclasses supply onNext.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriber2 implements Subscriber, FuseableSubscriber {
    public final Subscriber downstream;
    public boolean done;
    public FuseableSubscriber upstreamFuseable;
    public int sourceMode;
    public Subscription upstream;

    public BasicFuseableSubscriber2(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        // clear and isEmpty need onSubscribe to have found a FuseableSubscriber upstream, because
        // upstreamFuseable is null otherwise.
        this.upstreamFuseable.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.upstreamFuseable.isEmpty();
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        // A terminal signal after done is not sent downstream; the error goes to
        // CollectionUtils3.reportError instead.
        if (this.done) {
            CollectionUtils3.reportError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FuseableSubscriber) {
                this.upstreamFuseable = (FuseableSubscriber) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public int requestFusion(int mode) {
        FuseableSubscriber indexedValueProvider = this.upstreamFuseable;
        // Fusion is declined with 0 when there is no fuseable upstream or when bit 4 is set in the
        // requested mode.
        if (indexedValueProvider == null || (mode & 4) != 0) {
            return 0;
        }
        int requestFusion = indexedValueProvider.requestFusion(mode);
        if (requestFusion == 0) {
            return 0;
        }
        // A nonzero mode granted by the upstream is remembered in sourceMode and returned
        // unchanged.
        this.sourceMode = requestFusion;
        return requestFusion;
    }
}
