/*
 * Reactive Streams subscription that emits one fixed value and then completes. The inherited
 * AtomicBoolean records whether the value has already been sent.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleItemSubscription extends AtomicBoolean implements Subscription {
    public final Object value;
    public final Subscriber subscriber;
    
    public SingleItemSubscription(final Subscriber subscriber, final Object value) {
        this.value = value;
        this.subscriber = subscriber;
    }
    
    @Override
    public final void cancel() {
    }
    
    @Override
    public final void request(final long n) {
        // Requests for zero or a negative count are ignored and emit nothing.
        if (n > 0L) {
            // compareAndSet lets only the first positive request emit, even when callers race.
            // Later requests do nothing, so onNext and onComplete each run at most once.
            if (this.compareAndSet(false, true)) {
                final Object value = this.value;
                final Subscriber subscriber = this.subscriber;
                subscriber.onNext(value);
                subscriber.onComplete();
            }
        }
    }
}
