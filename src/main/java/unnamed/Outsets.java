package unnamed;

/**
 * How far a graphics layer reaches beyond its bounds on each side, in pixels; never negative.
 * Instances with the same four values are equal.
 */
public final class Outsets {
    /** No reach beyond the bounds: a layer's default. */
    public static final Outsets ZERO = new Outsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Outsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Outsets)) {
            return false;
        }
        Outsets that = (Outsets) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Outsets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
