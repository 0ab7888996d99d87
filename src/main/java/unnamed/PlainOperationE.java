package unnamed;

import org.reactivestreams.Subscriber;

/** Maps each item through mapper and passes the result on downstream. */
public final class PlainOperationE extends BasicFuseableSubscriber2 {
    public final CanvasDelegate mapper;

    public PlainOperationE(Subscriber downstream, CanvasDelegate mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }
        // In fused mode the call only tells downstream to poll.
        if (this.sourceMode != 0) {
            this.downstream.onNext(null);
            return;
        }
        Object v;
        try {
            v = this.mapper.apply(t);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            this.upstream.cancel();
            onError(e);
            return;
        }
        this.downstream.onNext(v);
    }

    @Override
    public Object poll() {
        Object v = this.upstreamFuseable.poll();
        // Null means no item is ready yet.
        return v != null ? this.mapper.apply(v) : null;
    }
}
