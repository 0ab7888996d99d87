package unnamed;

/**
 * A smooth quadratic segment to (x, y); its control point mirrors the previous one.
 */
public final class ReflectiveQuadToNode extends FlagsBase {
    public final float x;
    public final float y;

    public ReflectiveQuadToNode(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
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
        if (!(other instanceof ReflectiveQuadToNode)) {
            return false;
        }
        ReflectiveQuadToNode that = (ReflectiveQuadToNode) other;
        return Float.compare(this.x, that.x) == 0
                && Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        result = result * 31 + Float.hashCode(this.y);
        return result;
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
