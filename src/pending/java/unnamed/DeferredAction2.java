package unnamed;

public final class DeferredAction2 extends GraphNode {
    public final FutureCallbacks action;

    public DeferredAction2(FutureCallbacks action, BackHandlerInfo source) {
        this.action = action;
        this.source = source;
        // Starts not dirty. invalidate() runs the callback instead of setting a flag.
        this.dirty = false;
    }

    @Override
    public final void invalidate() {
        this.action.callback.invoke();
    }
}
