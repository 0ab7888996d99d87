package unnamed;

/**
 * Stands between a source and its observer and passes every signal on unchanged, so the observer
 * sees neither the source nor its disposable: disposing this disposes the source's. The code only
 * builds kind 1, this plain pass-through.
 */
public final class EmitterTask implements SingleEmitterObserver, Callback2 {
    public final byte kind;
    public final SingleEmitterObserver downstream;
    public Callback2 upstream;

    public EmitterTask(SingleEmitterObserver downstream, byte kind) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public final void invoke() {
        Callback2 upstream = this.upstream;
        this.upstream = DisposableHelper.DISPOSED;
        upstream.invoke();
    }

    @Override
    public final void onSubscribe(Callback2 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }
}
