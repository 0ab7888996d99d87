package unnamed;

/**
 * Every callback does nothing and isAvailable reports false. The only exception is onComplete,
 * which adds "noop" to the entries list.
 */
public class NoOpEventListener implements EventSink2 {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener(0);

    public NoOpEventListener() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onItem(Item item) {
    }

    @Override
    public final void onIndex(int i) {
    }

    @Override
    public final void onCount(int i) {
    }

    @Override
    public void onResult(FlowCallback flow) {
    }

    @Override
    public final void onError(Status2 status) {
    }

    @Override
    public void onComplete(Unit3 unit3) {
        unit3.entries.add("noop");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final void onBatch(MessageEncoding messageEncoding) {
    }

    @Override
    public final void create(OpenEvent openEvent) {
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onHeaders(ByteString4 headers) {
    }

    @Override
    public final void onStatus(int i) {
    }

    /**
     * The int argument is ignored.
     */
    public NoOpEventListener(int i) {
    }
}
