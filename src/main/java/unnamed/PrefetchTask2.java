package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One prefetch request of a lazy layout (LazyPrefetchScheduler.schedulePrefetch): the item at
 * index, premeasured with constraints, in the layout's prefetch scope. Schedulers run it through
 * execute within a frame's time budget; it is also the handle its caller cancels.
 */
public final class PrefetchTask2 implements Cancelable2 {
    public final ToStringHelper scope;
    public final int index;
    /** The layout's list of outstanding requests; a request stays in it until it ends. */
    public final ByteBufferSource requestList;
    /** Told once the item is premeasured; null when the caller wants no result. */
    public final Function1 callback;
    public PackedConstraints constraints;
    public boolean isCanceled;
    public boolean isMeasured;

    public PrefetchTask2(ToStringHelper scope, int index, ByteBufferSource requestList, Function1 callback) {
        this.scope = scope;
        this.index = index;
        this.requestList = requestList;
        this.callback = callback;
        requestList.pooled.add(this);
    }

    /**
     * Does the request's work when the budget allows. Returns true while work is left for a later
     * pass (no time left this frame), false once the request is done or cancelled.
     */
    public final boolean execute(Deadline state) {
        if (this.isCanceled || this.isMeasured) {
            return false;
        }
        if (state.remainingNanos() <= 0) {
            return true;
        }
        Assertions.trace(this.index, "compose:lazy:prefetch:measure");
        this.isMeasured = true;
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this);
        }
        onFinished();
        return false;
    }

    /** Drops the request: a cancelled one does no more work. */
    @Override
    public final void cancel() {
        if (!this.isCanceled) {
            this.isCanceled = true;
            this.requestList.pooled.remove(this);
        }
    }

    /** The request has run: it leaves the list of outstanding requests. */
    @Override
    public final void onFinished() {
        this.requestList.pooled.remove(this);
    }
}
