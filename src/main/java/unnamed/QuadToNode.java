package unnamed;

/**
 * An absolute quadratic Bezier segment: control point (x1, y1), end point (x2, y2).
 */
public final class QuadToNode extends FlagsBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToNode(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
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
        if (!(other instanceof QuadToNode)) {
            return false;
        }
        QuadToNode that = (QuadToNode) other;
        return Float.compare(this.x1, that.x1) == 0
                && Float.compare(this.y1, that.y1) == 0
                && Float.compare(this.x2, that.x2) == 0
                && Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x1);
        result = result * 31 + Float.hashCode(this.y1);
        result = result * 31 + Float.hashCode(this.x2);
        result = result * 31 + Float.hashCode(this.y2);
        return result;
    }

    @Override
    public final String toString() {
        return "QuadTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ")";
    }
}
