package unnamed;

import org.reactivestreams.Subscription;

/**
 * Base of a subscriber that passes items on to an ObjectFilter downstream and can fuse with a
 * queue-based upstream. subscription is the upstream, upstream the same object as a fuseable
 * queue when it is one; sourceMode is the fusion mode agreed (0 none, 1 sync, 2 async).
 */
public abstract class BasicFuseableSubscriber implements ObjectFilter, FuseableSubscriber {
    public final ObjectFilter filter;
    public Subscription subscription;
    public FuseableSubscriber upstream;
    public boolean done;
    public int sourceMode;

    public BasicFuseableSubscriber(ObjectFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper2.setOnce(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof FuseableSubscriber) {
                this.upstream = (FuseableSubscriber) subscription;
            }
            this.filter.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.filter.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            ErrorReporter2.report(t);
            return;
        }
        this.done = true;
        this.filter.onError(t);
    }

    /** A failure of this stage: cancels upstream and ends downstream with the error. */
    public final void fail(Throwable t) {
        ErrorReporter2.throwIfFatal(t);
        this.subscription.cancel();
        onError(t);
    }

    @Override
    public int requestFusion(int mode) {
        FuseableSubscriber upstream = this.upstream;
        // Mode bit 4 asks for a fusion across a thread boundary, which this stage cannot honour.
        if (upstream == null || (mode & 4) != 0) {
            return 0;
        }
        int agreed = upstream.requestFusion(mode);
        if (agreed != 0) {
            this.sourceMode = agreed;
        }
        return agreed;
    }

    @Override
    public final void request(long n) {
        this.subscription.request(n);
    }

    @Override
    public final void cancel() {
        this.subscription.cancel();
    }

    @Override
    public final boolean isEmpty() {
        return this.upstream.isEmpty();
    }

    @Override
    public final void clear() {
        this.upstream.clear();
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
