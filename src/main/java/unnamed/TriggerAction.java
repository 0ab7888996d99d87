package unnamed;

/**
 * A buffered step of a retriable stream replayed onto each substream: kind 0 flushes, any other
 * kind half-closes (onStart).
 */
public final class TriggerAction implements SubstreamAction {
    public final byte kind;

    public TriggerAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(PointerTracker substream) {
        switch (this.kind) {
            case 0:
                substream.handler.flush();
                return;
            default:
                substream.handler.onStart();
                return;
        }
    }
}
