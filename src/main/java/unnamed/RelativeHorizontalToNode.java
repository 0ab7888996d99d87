package unnamed;

/**
 * A horizontal line by dx from the current point.
 */
public final class RelativeHorizontalToNode extends FlagsBase {
    public final float dx;

    public RelativeHorizontalToNode(float dx) {
        super(3);
        this.dx = dx;
    }

    /**
     * Floats compare with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, as in
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalToNode)) {
            return false;
        }
        RelativeHorizontalToNode that = (RelativeHorizontalToNode) other;
        return Float.compare(this.dx, that.dx) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.dx);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }
}
