/*
 * Implements EventSink2 with methods that do nothing, except two: onComplete appends "noop" to the
 * given builder's entries list, and isReady always returns false. The shared INSTANCE is built
 * through the int constructor, which ignores its argument.
 */
package unnamed;

public class NoOpEventListener implements EventSink2 {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener(0);

    public NoOpEventListener() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onItem(MessageEncoding item) {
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
    public void onComplete(DebugBuilder unit3) {
        // This is the only callback with an effect, so a builder passed here records one "noop"
        // entry per call; a null builder throws NullPointerException.
        unit3.entries.add("noop");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean isReady() {
        // Reports not ready on every call.
        return false;
    }

    @Override
    public final void onBatch(Deadline messageEncoding) {
    }

    @Override
    public final void onFailure(ProtoInputStream openEvent) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onEvent(KeyTemplate headers) {
    }

    @Override
    public final void request(int i) {
    }

    public NoOpEventListener(int i) {
    }
}
