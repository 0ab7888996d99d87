package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFlatMap;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Maps each item to a publisher and merges the items of all of them, with no limit on how many run at once. */
public final class MappingOperation implements Subscriber {
    public final Subscriber inner;

    public MappingOperation(Subscriber downstream, Mapper3 mapper) {
        this.inner = FlowableFlatMap.subscribe(downstream, v -> (Publisher) mapper.apply(v), false,
                Integer.MAX_VALUE, AbstractFlowable.DEFAULT_BUFFER_SIZE);
    }

    @Override
    public void onSubscribe(Subscription s) {
        this.inner.onSubscribe(s);
    }

    @Override
    public void onNext(Object t) {
        this.inner.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        this.inner.onError(t);
    }

    @Override
    public void onComplete() {
        this.inner.onComplete();
    }
}
