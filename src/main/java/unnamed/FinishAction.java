package unnamed;

/**
 * A buffered onFinish of a retriable stream, handed on to each substream.
 */
public final class FinishAction implements SubstreamAction {

    @Override
    public final void accept(PointerTracker substream) {
        substream.handler.onFinish();
    }
}
