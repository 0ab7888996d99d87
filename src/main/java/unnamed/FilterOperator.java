/*
 * Sits between an upstream source and a downstream subscriber. Kind 0 filters items with a
 * CachedItemFilter, and other kinds map them with a Mapper3. onSubscribe stores the upstream,
 * adopts it as the queue when it is an EventReceiver, then hands itself downstream. Items then
 * arrive either pushed through onNext or pulled through poll from that queue. The done flag lets
 * at most one terminal signal reach downstream.
 */
package unnamed;

/**
 * Kind 0 passes on the items its predicate accepts; any other kind maps each item with its function.
 */
public final class FilterOperator implements StreamSubscriber, EventReceiver {

    public final StreamSubscriber downstream;

    public final Object function;

    public final byte kind;

    public FilterOperator(StreamSubscriber actual, Object function, byte kind) {
        this.kind = kind;
        this.downstream = actual;
        this.function = function;
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void invoke() {
        upstream.invoke();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    public Callback2 upstream;

    /**
     * Stays null unless the upstream given to onSubscribe was an EventReceiver. clear, isEmpty and
     * poll read it, so they need that case.
     */
    public EventReceiver queue;

    public boolean done;

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof EventReceiver) {
                this.queue = ((EventReceiver) s);
            }

            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final boolean offer(Object o) {
        // Items only come from upstream, so offering into this operator throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // An error that arrives after termination goes to CollectionUtils3.reportError rather
            // than downstream.
            CollectionUtils3.reportError(t);
        } else {
            done = true;
            downstream.onError(t);
        }
    }

    @Override
    public final void onNext(Object t) {
        switch (kind) {

            case 0:
                boolean b;
                try {
                    b = ((CachedItemFilter) function).test(t);
                } catch (Throwable ex) {
                    // A throwing predicate ends the stream. The failure is reported,
                    // upstream.invoke() is called, and onError marks done and passes the error on.
                    ErrorReporter2.report(ex);
                    this.upstream.invoke();
                    onError(ex);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }

                return;

            default:
                // Items arriving after termination are dropped before the mapper runs.
                if (done) {
                    return;
                }
                Object u;
                try {
                    u = ((Mapper3) function).apply(t);
                    Flags.requireNonNullResult(u, "The mapper function returned a null value.");

                } catch (Throwable ex) {
                    ErrorReporter2.report(ex);
                    this.upstream.invoke();
                    onError(ex);

                    return;
                }

                downstream.onNext(u);
        }
    }

    @Override
    public final Object poll() {
        switch (kind) {

            case 0:
                // Rejected items are discarded and the loop keeps polling. With queue 1, 2, 3 and
                // an even-only predicate, 1 is dropped and 2 is returned; an empty queue returns
                // null.
                while (true) {
                    Object v = queue.poll();

                    if (v == null || ((CachedItemFilter) function).test(v)) {
                        return v;
                    }
                }

            default: {
                Object t;
                Object u;

                t = queue.poll();

                if (t != null) {
                    // Here a mapper exception propagates to the caller of poll instead of going to
                    // onError (a checked one wrapped unchecked).
                    try {
                        u = ((Mapper3) function).apply(t);
                    } catch (Exception e) {
                        throw ExceptionHelper.toRuntime(e);
                    }
                    Flags.requireNonNullResult(u, "The mapper function returned a null value.");
                } else {
                    u = null;
                }
                return u;
            }

        }
    }
}
