package unnamed;

/**
 * Maps the value of a maybe source before it goes downstream; a null or throwing mapper ends it
 * with an error. Kind 0 maps with a Mapper3, other kinds with a Transformer.
 */
public final class MappingObserver implements SingleEmitterObserver, Callback2 {
    public final SingleEmitterObserver downstream;
    public final Object mapper;
    public final byte kind;
    public Callback2 upstream;

    public MappingObserver(SingleEmitterObserver downstream, Object mapper, byte kind) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.kind = kind;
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
        Object mapped;
        try {
            mapped = this.kind == 0 ? ((Mapper3) this.mapper).apply(value) : ((Transformer) this.mapper).apply(value);
            mapped = Flags.checkNotNull(mapped, "The mapper returned a null item");
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            this.downstream.onError(e);
            return;
        }
        this.downstream.onSuccess(mapped);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
