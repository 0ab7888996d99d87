package unnamed;

/**
 * A straight line to an absolute point.
 */
public final class LineToNode extends FlagsBase {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineToNode)) return false;
        LineToNode o = (LineToNode) other;
        return Float.compare(this.x, o.x) == 0 && Float.compare(this.y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y) + (Float.hashCode(x) * 31);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + x + ", y=" + y + ")";
    }
}
