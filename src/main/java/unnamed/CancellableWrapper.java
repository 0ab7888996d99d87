package unnamed;

public final class CancellableWrapper implements vv6 {
    public final HasSupertype scope;

    public CancellableWrapper(HasSupertype coroutineScope2) {
        this.scope = coroutineScope2;
    }

    @Override 
    public final void for_() {
        HasSupertype coroutineScope2 = this.scope;
        if (coroutineScope2 instanceof LazyCoroutineContext) {
            ((LazyCoroutineContext) coroutineScope2).dispose();
        } else {
            ScopeFactory.collect(coroutineScope2, new ScopeLeftCompositionException((byte) 1));
        }
    }

    @Override 
    public final void new_() {
        HasSupertype coroutineScope2 = this.scope;
        if (coroutineScope2 instanceof LazyCoroutineContext) {
            ((LazyCoroutineContext) coroutineScope2).dispose();
        } else {
            ScopeFactory.collect(coroutineScope2, new ScopeLeftCompositionException((byte) 1));
        }
    }

    @Override 
    public final void try_() {
    }
}
