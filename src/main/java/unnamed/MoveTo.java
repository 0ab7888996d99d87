/*
 * Immutable move-to point that passes 3 to the base constructor and compares coordinates by their
 * float bits.
 */
package unnamed;

public final class MoveTo extends FlagsBase {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveTo)) return false;
        MoveTo o = (MoveTo) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(this.x, o.x) == 0 && Float.compare(this.y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y) + (Float.hashCode(x) * 31);
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ")";
    }
}
