package unnamed;

/**
 * A small ring of recent values: data holds the list (positions or packed deltas, picked by kind)
 * and element is the next slot to overwrite once the list is full.
 */
public final class ChannelState {
    public final byte kind;
    public Object data;
    public int element;

    public ChannelState(byte kind) {
        this.kind = kind;
    }
}
