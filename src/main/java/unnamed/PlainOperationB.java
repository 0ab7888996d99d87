package unnamed;

import org.reactivestreams.Subscriber;

/** Passes on downstream only the items that predicate accepts. */
public final class PlainOperationB extends BasicFuseableSubscriber2 implements ObjectFilter {
    public final ObjectPredicate predicate;

    public PlainOperationB(Subscriber downstream, ObjectPredicate predicate) {
        super(downstream);
        this.predicate = predicate;
    }

    @Override
    public boolean accepts(Object t) {
        if (this.done) {
            return false;
        }
        // In fused mode the predicate runs in poll, and downstream receives null.
        if (this.sourceMode != 0) {
            this.downstream.onNext(null);
            return true;
        }
        boolean passes;
        try {
            passes = this.predicate.test(t);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            this.upstream.cancel();
            onError(e);
            return true;
        }
        if (passes) {
            this.downstream.onNext(t);
        }
        return passes;
    }

    @Override
    public void onNext(Object t) {
        // A rejected item costs one unit of demand, so one more is requested.
        if (!accepts(t)) {
            this.upstream.request(1L);
        }
    }

    @Override
    public Object poll() {
        FuseableSubscriber queue = this.upstreamFuseable;
        while (true) {
            Object item = queue.poll();
            if (item == null || this.predicate.test(item)) {
                return item;
            }
            // In asynchronous mode a rejected item is replaced by requesting another one.
            if (this.sourceMode == 2) {
                queue.request(1L);
            }
        }
    }
}
