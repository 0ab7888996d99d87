package unnamed;

public final class DeferredAction2 extends GraphNode {
    public final FutureCallbacks action;

    public DeferredAction2(FutureCallbacks action, BackHandlerInfo source) {
        this.action = action;
        this.source = source;
        // Starts not dirty. onInvalidate() runs the back action instead of setting a flag.
        this.dirty = false;
    }

    @Override
    public final void onInvalidate() {
        this.action.producer.invoke();
    }
}
