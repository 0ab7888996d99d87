/*
 * Two-dimensional coordinate: it has no z, so getZ reports NaN, setZ throws
 * IllegalArgumentException, and copy carries over only x and y.
 */
package unnamed;

public final class Coordinate2D extends Coordinate {
    @Override // unnamed.Coordinate
    public final void setZ(double d) {
        throw new IllegalArgumentException("CoordinateXY dimension 2 does not support z-ordinate");
    }

    @Override // unnamed.Coordinate
    public final double getZ() {
        return Double.NaN;
    }

    @Override // unnamed.Coordinate
    public final Coordinate copy() {
        return new Coordinate2D(this.x, this.y);
    }

    @Override // unnamed.Coordinate
    public final void copyFrom(Coordinate other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.getZ();
    }

    @Override
    public final String toString() {
        // Prints only x and y, as in (1.0, 2.0).
        return "(" + this.x + ", " + this.y + ")";
    }

    public Coordinate2D() {
    }

    public Coordinate2D(double x, double y) {
        super(x, y);
    }
}
