package unnamed;

/**
 * The first buffered step of a retriable stream: starts a substream with a listener that reports
 * back to the stream (ClosableHandle kind 22).
 */
public final class ReadyAction implements SubstreamAction {
    public final RetriableStream stream;

    public ReadyAction(RetriableStream stream) {
        this.stream = stream;
    }

    @Override
    public final void accept(PointerTracker substream) {
        substream.handler.onResult(new ClosableHandle(this.stream, substream, (byte) 22, false));
    }
}
