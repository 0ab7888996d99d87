/*
 * Sits between an upstream Subscription and a downstream Subscriber, passing requests and
 * cancellation up and terminal signals down. When the upstream is itself fuseable it is kept as
 * the queue, so clear, isEmpty and requestFusion delegate to it; offer is never supported. The
 * done flag lets at most one terminal signal reach downstream.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class FuseableSubscriberBase implements Subscriber, FuseableSubscriber {
    public FuseableSubscriber queue;
    public boolean done;
    public int fusionMode;
    public Subscription upstream;
    public final Subscriber downstream;

    public FuseableSubscriberBase(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public int requestFusion(int mode) {
        FuseableSubscriber queue = this.queue;
        int granted;
        // Requests with mode bit 4 set, or without a fuseable upstream, get 0. Otherwise the
        // upstream's answer is returned and, when nonzero, kept in fusionMode.
        if (queue != null && (mode & 4) == 0) {
            granted = queue.requestFusion(mode);
            if (granted != 0) {
                fusionMode = granted;
            }
        } else {
            granted = 0;
        }
        return granted;
    }

    public final void fail(Throwable e) {
        // Fatal errors are rethrown before upstream is cancelled; others cancel upstream and then
        // go through onError.
        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        upstream.cancel();
        onError(e);
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // Errors after termination go to RuntimeChecks.reportUndeliverable instead of
            // downstream.
            RuntimeChecks.reportUndeliverable(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public final void request(long count) {
        upstream.request(count);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // upstream and the queue are set only when setOnce accepts the subscription; downstream
        // then receives this object, not the raw upstream.
        if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FuseableSubscriber) {
                queue = (FuseableSubscriber) subscription;
            }
            downstream.onSubscribe(this);
        }
    }
}
