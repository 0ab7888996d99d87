package unnamed;

/**
 * Passes each item on to an ObjectFilter downstream as a String; an item of another type ends the
 * stream with the cast failure. The comparator plays no part in the cast.
 */
public final class ContextOperationA extends BasicFuseableSubscriber {
    public ContextOperationA(ObjectFilter downstream, Compartor2 cmp) {
        super(downstream);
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
        String v;
        try {
            v = (String) t;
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
        if (this.sourceMode != 0) {
            return this.filter.accepts(null);
        }
        String v;
        try {
            v = (String) t;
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
        return v != null ? (String) v : null;
    }
}
