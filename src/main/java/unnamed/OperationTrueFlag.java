package unnamed;

import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.util.ErrorMode;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Maps each item to a publisher and relays the publishers one after another. An error waits for
 * the current inner publisher to end, or with tillTheEnd for all of them.
 */
public class OperationTrueFlag implements Subscriber {
    public final Subscriber inner;

    public OperationTrueFlag(Subscriber downstream, Mapper3 mapper, boolean tillTheEnd) {
        this(downstream, mapper, tillTheEnd ? ErrorMode.END : ErrorMode.BOUNDARY);
    }

    OperationTrueFlag(Subscriber downstream, Mapper3 mapper, ErrorMode mode) {
        // Two items are fetched ahead of the inner publisher being relayed.
        this.inner = FlowableConcatMap.subscribe(downstream, v -> (Publisher) mapper.apply(v), 2, mode);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        this.inner.onSubscribe(s);
    }

    @Override
    public final void onNext(Object t) {
        this.inner.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        this.inner.onError(t);
    }

    @Override
    public final void onComplete() {
        this.inner.onComplete();
    }
}
