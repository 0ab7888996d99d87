package unnamed;

public final class DeferredPostAction implements PointerCallback {
    public final RetriableStream executor;

    public DeferredPostAction(RetriableStream retriableStream) {
        this.executor = retriableStream;
    }

    @Override // unnamed.PointerCallback
    public final void onPointer(PointerTracker pointerTracker) {
        // The work is posted to the tracker's handler instead of running inside this callback.
        pointerTracker.handler.post(new ClosableHandle(this.executor, pointerTracker, (byte) 22, false));
    }
}
