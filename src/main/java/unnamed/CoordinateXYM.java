/*
 * Coordinate with x, y and a measure but no z. getZ always returns NaN, and setZ always throws.
 */
package unnamed;

public final class CoordinateXYM extends Coordinate {

	public double measure;

	public CoordinateXYM() {
	}

	public CoordinateXYM(double x, double y) {
		super(x, y);
	}

	@Override
	public final double getZ() {
		return Double.NaN;
	}

	@Override
	public final void setZ(double z) {
		throw new IllegalArgumentException("CoordinateXY dimension 2 does not support z-ordinate");
	}

	@Override
	public final double getM() {
		return measure;
	}

	@Override
	public final void setCoordinate(Coordinate other) {
		this.x = other.x;
		this.y = other.y;
		// The other coordinate's z is still written to the inherited field, although getZ here
		// ignores it.
		this.z = other.getZ();
		this.measure = other.getM();
	}

	@Override
	public final Coordinate copy() {
		// Only x, y and measure are carried into the copy; the inherited z field is not.
		CoordinateXYM coord = new CoordinateXYM(this.x, this.y);
		coord.measure = measure;
		return coord;
	}

	@Override
	public final String toString() {
		String coordStr = "(" + this.x + ", " + this.y;
		coordStr += " m=" + measure;
		coordStr += ")";
		return coordStr;
	}

}
