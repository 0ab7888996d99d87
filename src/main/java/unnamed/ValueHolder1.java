package unnamed;

/**
 * The first part of the map screen's map-source graph (TaggedHolder kind 5, lineStarts), kind 29.
 * The graph keeps it but no reader takes anything from it, so it only carries its kind.
 */
public final class ValueHolder1 {
    public final byte kind;

    public ValueHolder1(byte kind) {
        this.kind = kind;
    }
}
