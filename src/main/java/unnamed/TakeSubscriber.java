/*
 * Subscriber that requests every upstream item, completes with the first element seen while
 * remaining is zero, and then cancels upstream. The done flag ensures terminal signals reach its
 * downstream at most once.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class TakeSubscriber extends DeferredSubscription implements Subscriber {
    public Subscription subscription;
    public long remaining;
    public boolean done;

    public TakeSubscriber(Subscriber subscriber) {
        super(subscriber);
    }

    public final void cancel() {
        set(4);
        value = null;
        subscription.cancel();
    }

    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    public final void onError(Throwable exception) {
        if (done) {
            // Errors arriving after termination cannot reach downstream, so they are reported as
            // undeliverable.
            CollectionUtils3.reportUndeliverable(exception);
        } else {
            done = true;
            downstream.onError(exception);
        }
    }

    public final void onNext(Object element) {
        if (!done) {
            var remaining = this.remaining;
            // remaining starts at zero, so the first element ends the sequence.
            if (remaining == 0L) {
                done = true;
                subscription.cancel();
                complete(element);
            } else {
                this.remaining = remaining + 1L;
            }
        }
    }

    public final void onSubscribe(final Subscription subscription) {
        // setOnce guards against a second subscription; the demand requested is unbounded.
        if (SubscriptionHelper2.setOnce(this.subscription, subscription)) {
            this.subscription = subscription;
            downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }
}
