/*
 * Immutable value for one rounded corner: a position code, a radius and a center point. toString
 * maps codes 0 to 3 to TopLeft, TopRight, BottomRight and BottomLeft and prints Invalid for any
 * other code. equals and hashCode both use all three fields, so equal corners always produce equal
 * hashes.
 */
package unnamed;

import android.graphics.Point;

@SuppressWarnings("ALL")
public final class RoundedCorner2 {

    public final int position;

    public final int radius;

    public final Point center;

    public RoundedCorner2(int position, int radius, Point point) {
        this.position = position;
        this.radius = radius;
        // The point is copied, so later changes to the caller's mutable Point do not change this
        // corner or its hash; a null point throws NullPointerException.
        this.center = new Point(point.x, point.y);
    }

    public final int getRadius() {
        return radius;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof RoundedCorner2)) return false;
        RoundedCorner2 that = (RoundedCorner2) object;
        return this.position == that.position &&
                this.radius == that.radius &&
                this.center.equals(that.center);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination: position 1 and radius 2 give 31 × 1 + 2 = 33
        // before the center's hash is added.
        int result = position;
        result = 31 * result + radius;
        result = 31 * result + center.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RoundedCornerCompat{position=");
        sb.append(
                switch (position) {
                    case 0 -> "TopLeft";
                    case 1 -> "TopRight";
                    case 2 -> "BottomRight";
                    case 3 -> "BottomLeft";
                    default -> "Invalid";
                }
        );
        sb.append(", ");
        sb.append("radius=");
        sb.append(radius);
        sb.append(", ");
        sb.append("center=");
        sb.append(center);
        sb.append('}');
        return sb.toString();
    }
}
