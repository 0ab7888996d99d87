/*
 * Subscribes to a reactive-streams publisher and passes each item to a consumer, keeping the
 * upstream Subscription as its own AtomicReference value. On completion, error or cancellation
 * that value is replaced by the SubscriptionHelper2.CANCELLED marker, and onNext drops items once
 * the marker is seen. A consumer that throws cancels the upstream and turns the failure into an
 * onError call. Errors have no handler here and are sent to CollectionUtils3.reportError.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements Subscriber, Subscription, Callback2 {
    public final StrokeConfig consumer;

    public CallbackSubscriber(StrokeConfig strokeConfig) {
        this.consumer = strokeConfig;
    }

    @Override // unnamed.Subscription
    public final void cancel() {
        SubscriptionHelper2.cancel(this);
    }

    @Override // unnamed.Callback2
    public final void invoke() {
        SubscriptionHelper2.cancel(this);
    }

    @Override // unnamed.Subscriber
    public final void onComplete() {
        Object obj = get();
        SubscriptionHelper2 subscriptionHelper2 = SubscriptionHelper2.CANCELLED;
        // Termination is marked with lazySet; if the marker is already present, the subscriber was
        // cancelled or terminated before and nothing changes.
        if (obj != subscriptionHelper2) {
            lazySet(subscriptionHelper2);
        }
    }

    @Override // unnamed.Subscriber
    public final void onError(Throwable th) {
        Object obj = get();
        SubscriptionHelper2 subscriptionHelper2 = SubscriptionHelper2.CANCELLED;
        if (obj != subscriptionHelper2) {
            lazySet(subscriptionHelper2);
            try {
                // The error is wrapped in OnErrorNotImplementedException because no error callback
                // exists; if reporting it throws, both errors go out together in a
                // CompositeException.
                CollectionUtils3.reportError(new OnErrorNotImplementedException(th));
                return;
            } catch (Throwable th2) {
                ErrorReporter2.logError(th2);
                CollectionUtils3.reportError(new CompositeException(th, th2));
                return;
            }
        }
        // An error that arrives after termination is reported as it is, without the wrapper.
        CollectionUtils3.reportError(th);
    }

    @Override // unnamed.Subscriber
    public final void onNext(Object obj) {
        if (!(get() == SubscriptionHelper2.CANCELLED)) {
            try {
                this.consumer.accept(obj);
            } catch (Throwable th) {
                ErrorReporter2.logError(th);
                ((Subscription) get()).cancel();
                onError(th);
            }
        }
    }

    @Override // unnamed.Subscriber
    public final void onSubscribe(Subscription subscription) {
        // setOnce accepts only the first subscription. Only then is RequestAllConsumer given this
        // subscriber; if that throws, the subscription is cancelled and the error goes to onError.
        if (SubscriptionHelper2.setOnce((AtomicReference) this, subscription)) {
            try {
                RequestAllConsumer.INSTANCE.accept(this);
            } catch (Throwable th) {
                ErrorReporter2.logError(th);
                subscription.cancel();
                onError(th);
            }
        }
    }

    @Override // unnamed.Subscription
    public final void request(long j) {
        ((Subscription) get()).request(j);
    }
}
