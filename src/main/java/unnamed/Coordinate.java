package unnamed;

/**
 * A point in the plane with an optional elevation z (NaN when unknown). Subclasses with other
 * dimensions (a measure instead of z, or x and y only) override the z and m accessors.
 */
public class Coordinate {
    public double x;
    public double y;
    public double z;

    public Coordinate() {
        this(0.0, 0.0);
    }

    public Coordinate(double x, double y) {
        this.x = x;
        this.y = y;
        this.z = Double.NaN;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }

    /** The measure; a plain coordinate has none. */
    public double getM() {
        return Double.NaN;
    }

    /** Takes x, y and z from other. */
    public void setCoordinate(Coordinate other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.getZ();
    }

    public void copyFrom(Coordinate other) {
        setCoordinate(other);
    }

    public Coordinate copy() {
        Coordinate copy = new Coordinate(x, y);
        copy.z = z;
        return copy;
    }

    /** Orders by x, then by y (z is ignored): negative, zero or positive. */
    public final int compareXY(Coordinate other) {
        if (x < other.x) {
            return -1;
        }
        if (x > other.x) {
            return 1;
        }
        if (y < other.y) {
            return -1;
        }
        return y > other.y ? 1 : 0;
    }

    /** Whether other has the same x and y (z is ignored). */
    public final boolean sameAs(Coordinate other) {
        return x == other.x && y == other.y;
    }

    /** The hash of one ordinate, as Double.hashCode. */
    public static int hashDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Coordinate && sameAs((Coordinate) other);
    }

    @Override
    public int hashCode() {
        return (17 * 37 + hashDouble(x)) * 37 + hashDouble(y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + getZ() + ")";
    }
}
