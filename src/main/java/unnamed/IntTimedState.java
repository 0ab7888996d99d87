package unnamed;

/**
 * A {@link LongKeyedNode} holding an int value.
 */
public final class IntTimedState extends LongKeyedNode {

    public int value;

    public IntTimedState(int value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void attachTo(LongKeyedNode result) {
        // Copies only the int value; this node keeps its own time.
        this.value = ((IntTimedState) result).value;
    }

    @Override
    public final LongKeyedNode createNode(long time) {
        return new IntTimedState(value, time);
    }
}
