/*
 * Pairs a float with the time handed to LongKeyedNode. createNode copies the value under a new
 * time, and attachTo takes the value from another node, which must be a FloatTimedState.
 */
package unnamed;

/**
 * A {@link LongKeyedNode} holding a float value.
 */
public final class FloatTimedState extends LongKeyedNode {

    public float value;

    public FloatTimedState(float value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void attachTo(LongKeyedNode result) {
        this.value = ((FloatTimedState) result).value;
    }

    @Override
    public final LongKeyedNode createNode(long time) {
        return new FloatTimedState(value, time);
    }
}
