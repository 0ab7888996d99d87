/*
 * Immutable longitude/latitude rectangle that works out its center once at construction, tests
 * whether a point lies inside, and compares by value over its four corner coordinates.
 */
package unnamed;

public final class BoundingBox {

	public final double minLon;
	public final double minLat;
	public final double maxLon;
	public final double maxLat;
	public final double centerLon;
	public final double centerLat;

	public final double getCenterLon() {
		return this.centerLon;
	}

	public final double getCenterLat() {
		return this.centerLat;
	}

	public BoundingBox(double minLon, double minLat, double maxLon, double maxLat) {
		this.minLon = minLon;
		this.minLat = minLat;
		this.maxLon = maxLon;
		this.maxLat = maxLat;
		// The center is the arithmetic midpoint of each axis. For example, minLon 10 and maxLon 20
		// give centerLon 15.
		this.centerLon = (minLon + maxLon) / 2.0d;
		this.centerLat = (minLat + maxLat) / 2.0d;
	}

	public final boolean contains(double lon, double lat) {
		// Edges are inclusive, so a point exactly on a border counts as inside. A NaN coordinate
		// fails every comparison and yields false.
		return lon <= this.maxLon && this.minLon <= lon && lat <= this.maxLat && this.minLat <= lat;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BoundingBox)) {
			return false;
		}
		BoundingBox boundingBox = (BoundingBox) obj;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The center
		// fields come from the corners, so they are left out.
		return Double.compare(this.minLon, boundingBox.minLon) == 0 && Double.compare(this.minLat, boundingBox.minLat) == 0 && Double.compare(this.maxLon, boundingBox.maxLon) == 0 && Double.compare(this.maxLat, boundingBox.maxLat) == 0;
	}

	@Override
	public final int hashCode() {
		// Hashes the same four fields that equals compares, chained through
		// CommonUtils3.hashDoubleCombine with multiplier 31.
		return Double.hashCode(this.maxLat) + CommonUtils3.hashDoubleCombine(this.maxLon, CommonUtils3.hashDoubleCombine(this.minLat, Double.hashCode(this.minLon) * 31, 31), 31);
	}

	@Override
	public final String toString() {
		return "BoundingBox(minLon=" + this.minLon + ", minLat=" + this.minLat + ", maxLon=" + this.maxLon + ", maxLat=" + this.maxLat + ")";
	}
}
