/*
 * Base publisher: subscribe routes each subscriber through subscribeSafely into subscribeActual,
 * which subclasses override and which by default completes at once. Failures raised there are
 * reported and rethrown as NullPointerException. parallel and replay wrap this source in operator
 * objects, and DEFAULT_BUFFER_SIZE is read once from a system property when the class loads.
 */
package unnamed;

import io.reactivex.internal.subscribers.StrictSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractFlowable implements Publisher {
    public static final int DEFAULT_BUFFER_SIZE;

    @Override
    public final void subscribe(Subscriber subscriber) {
        if (subscriber != null) {
            subscribeSafely(subscriber);
        } else {
            Flags.requireNonNull(subscriber, "s is null");
            subscribeSafely(new StrictSubscriber(subscriber));
        }

    }

    public final void subscribeSafely(Subscriber subscriber) {
        Flags.requireNonNull(subscriber, "s is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            // NullPointerException passes through untouched so it is not wrapped a second time
            // below.
            throw e;
        } catch (Throwable e) {
            ErrorReporter2.checkFatal(e);
            CollectionUtils3.onError(e);
            // Any other throwable is checked for fatality and reported, then rethrown inside a
            // NullPointerException that keeps the original as its cause.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public void subscribeActual(Subscriber subscriber) {
        EmptySubscription.complete(subscriber);
    }

    public final OperationWrapper parallel(Mapper3 mapper3) {
        Flags.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
        return new OperationWrapper(this, mapper3, (byte) 3);
    }

    public final ChannelSubscriber replay() {
        int bufferSize$iv = DEFAULT_BUFFER_SIZE;
        Flags.requirePositive(bufferSize$iv, "bufferSize");

        // The same holder and buffer size go to both SharedSource and ChannelSubscriber, so the
        // two share that state.
        AtomicReference holder = new AtomicReference();
        SharedSource source = new SharedSource(holder, bufferSize$iv);
        return new ChannelSubscriber(source, this, holder, bufferSize$iv);
    }

    static {
        // A missing or unparsable property gives 128, and values below 1, such as 0 or -5, become
        // 1.
        DEFAULT_BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }
}
