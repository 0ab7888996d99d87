package unnamed;

public final class IntAction implements SubstreamAction {
    public final byte position;
    public final int flag;

    @Override
    public final void accept(PointerTracker payload) {
        // Position 0 passes flag to the stream's onIndex, every other value to its onCount.
        switch (position) {
            case 0:
                payload.handler.onIndex(flag);
                break;
            default:
                payload.handler.onCount(flag);
                break;
        }
    }

    public IntAction(int value, byte index) {
        this.position = index;
        this.flag = value;
    }
}
