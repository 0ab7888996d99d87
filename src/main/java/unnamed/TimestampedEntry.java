/*
 * Immutable entry that passes kind code 24 to AbstractEntry and returns the constructor's
 * arguments from getMeta, getCount and getValue; binding has no getter here.
 */
package unnamed;

public final class TimestampedEntry extends AbstractEntry {
    public final EntryKey meta;
    public final ConnectionFailedAdapter binding;
    public final ByteString2 value;
    public final Integer count;

    /**
     * The arguments are stored in order as meta, binding, value and count; count is a boxed
     * Integer and may be null.
     */
    public TimestampedEntry(EntryKey position, ConnectionFailedAdapter vertex, ByteString2 edge, Integer fromVertex) {
        super((byte) 24);
        this.meta = position;
        this.binding = vertex;
        this.value = edge;
        this.count = fromVertex;
    }

    @Override
    public final BaseEntry getMeta() {
        return this.meta;
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final ByteString2 getValue() {
        return this.value;
    }
}
