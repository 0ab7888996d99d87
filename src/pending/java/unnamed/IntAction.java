package unnamed;

public final class IntAction implements PayloadAction {
    public final byte position;
    public final int flag;

    @Override
    public final void apply(ManagerPayload payload) {
        // Position 0 adds flag to the handler. Every other value removes it.
        switch (position) {
            case 0:
                payload.handler.add(flag);
                break;
            default:
                payload.handler.remove(flag);
                break;
        }
    }

    public IntAction(int value, byte index) {
        this.position = index;
        this.flag = value;
    }
}
