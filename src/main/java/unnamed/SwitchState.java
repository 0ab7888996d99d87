package unnamed;

/** A long shared between a suspend block and its caller: the block writes the value the caller reads when it ends. */
public final class SwitchState {
    public long timestamp;

    public SwitchState() {
    }

    @Override
    public String toString() {
        return String.valueOf(timestamp);
    }
}
