package unnamed;

import org.locationtech.jts.geom.Quadrant;

public final class ShapeTools {
    /**
     * The quadrant (0 NE, 1 NW, 2 SW, 3 SE) of the direction from p0 to p1; the points must
     * differ.
     */
    public static int turnDirection(Coordinate p0, Coordinate p1) {
        return Quadrant.quadrant(p1.x - p0.x, p1.y - p0.y);
    }
}
