package unnamed;

/**
 * A layer's transform origin, boxed for state: the pivot as fractions of the layer's width and
 * height, packed by Flags.pack (x in the high 32 bits). defaultOffset is the centre (0.5, 0.5).
 */
public final class OffsetValue {
    /** Read before packed origins are compared, which makes sure this class is initialized. */
    public static final int MARKER = 0;
    public static final long defaultOffset = Flags.pack(0.5f, 0.5f);

    public final long offset;

    public OffsetValue(long offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof OffsetValue && this.offset == ((OffsetValue) other).offset;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "TransformOrigin(packedValue=" + this.offset + ')';
    }
}
