/*
 * Renders a sequence of points as well-known-text: "LINESTRING EMPTY" when there are none,
 * otherwise "LINESTRING (x y, x y, ...)" with each coordinate passed through the shared
 * NumberFormatter.
 */
package unnamed;

public final class LineString {
	public Coordinate[] points;

	@Override
	public final String toString() {
		Coordinate[] points = this.points;
		int i = 0;
		// these passes over the points have no effect
		if (points.length != 0) {
			for (Coordinate point : points) {
			}
		}

		if (points.length != 0) {
			for (Coordinate point : points) {
			}
		}

		StringBuilder builder = new StringBuilder("LINESTRING ");
		if (points.length == 0) {
			builder.append("EMPTY");
		} else {
			builder.append("(");

			for (; i < points.length; ++i) {
				// The separator goes before every point except the first, so a single point gives
				// "LINESTRING (x y)".
				if (i > 0) {
					builder.append(", ");
				}

				Coordinate point = points[i];
				double x = point.x;
				double y = point.y;
				NumberFormatter formatter = NumberFormatter.instance;
				builder.append(formatter.formatNumber(x) + " " + formatter.formatNumber(y));
			}

			builder.append(")");
		}

		return builder.toString();
	}

}
