package unnamed;

/**
 * A cubic Bezier curve to an absolute point (x3, y3) with control points (x1, y1) and (x2, y2).
 */
public final class CurveToNode extends FlagsBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurveToNode)) return false;
        CurveToNode o = (CurveToNode) other;
        return Float.compare(x1, o.x1) == 0 && Float.compare(y1, o.y1) == 0
                && Float.compare(x2, o.x2) == 0 && Float.compare(y2, o.y2) == 0
                && Float.compare(x3, o.x3) == 0 && Float.compare(y3, o.y3) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x1);
        result = result * 31 + Float.hashCode(y1);
        result = result * 31 + Float.hashCode(x2);
        result = result * 31 + Float.hashCode(y2);
        result = result * 31 + Float.hashCode(x3);
        return result * 31 + Float.hashCode(y3);
    }

    @Override
    public final String toString() {
        return "CurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ")";
    }
}
