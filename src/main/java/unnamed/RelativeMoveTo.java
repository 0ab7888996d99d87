/*
 * An immutable relative move by dx and dy, compared and hashed by value.
 */
package unnamed;

public final class RelativeMoveTo extends FlagsBase {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo other = (RelativeMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(dx) + hash(dy), using the same two fields as equals.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + "" + this.dy + ")";
    }
}
