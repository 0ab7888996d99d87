package unnamed;

public final class DeferredPostAction implements SubstreamAction {
    public final RetriableStream executor;

    public DeferredPostAction(RetriableStream retriableStream) {
        this.executor = retriableStream;
    }

    @Override // unnamed.SubstreamAction
    public final void accept(PointerTracker pointerTracker) {
        // Starts the substream with a listener that reports back to the stream (ClosableHandle kind 22).
        pointerTracker.handler.onResult(new ClosableHandle(this.executor, pointerTracker, (byte) 22, false));
    }
}
