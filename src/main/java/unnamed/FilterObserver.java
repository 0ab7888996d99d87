/*
 * Reduces a stream to one boolean answer. Each item is tested by the predicate: the first match
 * disposes the upstream and reports true, and completion with no match reports false. The done
 * flag lets only the first terminal result through to the downstream, and errors arriving after
 * that go to the error log instead. The observer also serves as the downstream's disposable and
 * forwards disposal to the upstream.
 */
package unnamed;

public final class FilterObserver implements StreamSubscriber, Callback2 {
    public final ResultCallback10 downstream;
    public boolean done;
    public final ObjectPredicate predicate;
    public Callback2 upstream;

    public FilterObserver(ResultCallback10 actual, ObjectPredicate predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    @Override // unnamed.Callback2
    public final void invoke() {
        this.upstream.invoke();
    }

    @Override // unnamed.StreamSubscriber
    public final void onSubscribe(Disposable d) {
        // Only a subscription that validate accepts is kept, and upstream is set before the
        // downstream is told, so a dispose call from there already reaches it.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // unnamed.StreamSubscriber
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onSuccess(Boolean.FALSE);
    }

    @Override // unnamed.StreamSubscriber
    public final void onError(Throwable e) {
        if (this.done) {
            CollectionUtils3.logError(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override // unnamed.StreamSubscriber
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        boolean matches;
        try {
            matches = this.predicate.test(t);
        } catch (Throwable ex) {
            ErrorReporter2.report(ex);
            // A predicate that throws cancels the upstream first so no more items arrive, then the
            // error ends the result through onError.
            this.upstream.invoke();
            onError(ex);
            return;
        }
        if (matches) {
            // Done is set before disposing, so items or completion arriving during disposal are
            // ignored.
            this.done = true;
            this.upstream.invoke();
            this.downstream.onSuccess(Boolean.TRUE);
        }
    }
}
