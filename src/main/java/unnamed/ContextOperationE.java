package unnamed;

/** Maps each item through mapper and passes the result on to an ObjectFilter downstream. */
public final class ContextOperationE extends BasicFuseableSubscriber {
    public final CanvasDelegate mapper;

    public ContextOperationE(ObjectFilter downstream, CanvasDelegate mapper) {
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
            this.filter.onNext(null);
            return;
        }
        Object v;
        try {
            v = this.mapper.apply(t);
        } catch (Throwable e) {
            fail(e);
            return;
        }
        this.filter.onNext(v);
    }

    @Override
    public boolean accepts(Object t) {
        if (this.done) {
            return false;
        }
        Object v;
        try {
            v = this.mapper.apply(t);
        } catch (Throwable e) {
            fail(e);
            return true;
        }
        return this.filter.accepts(v);
    }

    @Override
    public Object poll() {
        Object v = this.upstream.poll();
        // Null means no item is ready yet.
        return v != null ? this.mapper.apply(v) : null;
    }
}
