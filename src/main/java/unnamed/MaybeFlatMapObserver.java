/*
 * Maps one success value to an inner source and subscribes a FlexibleHolder wrapping this observer
 * to it, while errors and completion from upstream go straight downstream. The object's own
 * AtomicReference value holds the inner disposal state: invoke disposes it, and onSuccess checks
 * it before subscribing the inner source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicReference implements SingleEmitterObserver, Callback2 {
    public final SingleEmitterObserver downstream;
    public final Mapper3 mapper;

    public Callback2 upstream;

    public MaybeFlatMapObserver(SingleEmitterObserver downstream, Mapper3 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void invoke() {
        // Disposes the reference held by this object first and then the upstream, so both are
        // released by one call.
        DisposableHelper.dispose(this);
        this.upstream.invoke();
    }

    @Override
    public final void onSubscribe(Callback2 socketCallback) {
        if (DisposableHelper.validate(this.upstream, socketCallback)) {
            this.upstream = socketCallback;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        Scheduler maybeSource;
        try {
            Object apply = this.mapper.apply(t);
            Flags.requireNonNull(apply, "The mapper returned a null MaybeSource");
            maybeSource = (Scheduler) apply;
        } catch (Exception e) {
            ErrorReporter2.report(e);
            this.downstream.onError(e);
            return;
        }
        // The inner source is subscribed only while DisposableHelper.isDisposed on the current reference returns
        // false.
        if (!DisposableHelper.isDisposed((Callback2) get())) {
            maybeSource.subscribe(new FlexibleHolder(this));
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
