/*
 * A Flowable that, on each subscription, maps a stored value to a Publisher and connects the
 * subscriber to it. If the mapper throws or returns null, the subscriber gets an error. If the
 * Publisher is also a Callable, it is called directly: a null result completes the subscriber and
 * any other result is delivered as a single value. Any other Publisher is subscribed to directly.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;

public final class MapPublisherOperator extends AbstractFlowable {
    public final Mapper3 mapper;
    public final Object value;

    public MapPublisherOperator(Object value, Mapper3 mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Publisher publisher;
        try {
            Object mapped = this.mapper.apply(this.value);
            Flags.requireNonNull(mapped, "The mapper returned a null Publisher");
            publisher = (Publisher) mapped;
        } catch (Throwable t) {
            // The subscriber receives an empty subscription followed by onError, and nothing
            // further happens for this subscription.
            EmptySubscription.error(t, subscriber);
            return;
        }

        if (publisher instanceof Callable) {
            Object u;
            try {
                u = ((Callable) publisher).call();
            } catch (Throwable t) {
                ErrorReporter2.rethrowIfFatal(t);
                EmptySubscription.error(t, subscriber);
                return;
            }

            // A null from call completes the subscriber with no items; a value is emitted through
            // a ScalarSubscription2 when the subscriber requests it.
            if (u == null) {
                EmptySubscription.complete(subscriber);
            } else {
                subscriber.onSubscribe(new ScalarSubscription2(subscriber, u));
            }
        } else {
            publisher.subscribe(subscriber);
        }

    }
}
