/*
 * Immutable pair of doubles with value equality.
 */
package unnamed;

/** Represents a coordinate point in terms of {@code x} and {@code y} values. */
public final class Point2 {

    public final double xCoord;

    public final double yCoord;

    public Point2(final double x, final double y) {
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public final boolean equals(final Object other) {
        if ( this == other ) return true;
        Class cls = other != null ? other.getClass() : null;
        // Requires an exact class match, so no other type ever equals a Point2; coordinates are
        // compared with ==.
        if ( !Point2.class.equals ( cls ) ) {
            return false;
        } else {
            Point2 point = (Point2) other;
            return this.xCoord == point.xCoord && this.yCoord == point.yCoord;
        }
    }


    @Override
    public final int hashCode() {
        // Hash is 31 * hash(x) + hash(y), so swapped coordinates usually hash differently.
        int xHash = 31 * Double.hashCode(this.xCoord);
        return Double.hashCode(this.yCoord) + xHash;
    }


    @Override
    public final String toString() {
        return "Point(x=" + this.xCoord + "" + this.yCoord + ")";
    }
}
