/*
 * Models a line of coordinates with a lazily cached bounding envelope, ordering, equality and text
 * output. The constructor accepts zero points or at least two. getEnvelope computes the bounds
 * once, caches them and hands out copies. hashCode derives from those bounds, so lines with equal
 * point sequences share a hash. compareTo orders lines point by point, and toString renders the X
 * and Y values through a WKT writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.EnumSet;

public class LineString2 implements Cloneable, Comparable, Serializable {
    /**
     * Filled on the first getEnvelope call and never handed out directly. clone gives each copy
     * its own envelope.
     */
    public Envelope3 envelopeCache;
    public final DelegateHolder2 factory;
    public final CoordinateArray points;

    public LineString2(CoordinateArray coordinateArray, DelegateHolder2 delegateHolder2) {
        this.factory = delegateHolder2;
        delegateHolder2.getClass();
        // A null array becomes an empty one, so points is never null.
        if (coordinateArray == null) {
            Coordinate[] emptyCoords = new Coordinate[0];
            coordinateArray = new CoordinateArray(emptyCoords);
        }
        Coordinate[] coords = coordinateArray.coordinates;
        // Exactly one point is rejected; zero points, or two or more, pass.
        if (coords.length > 0 && coords.length < 2) {
            StringBuilder sb = new StringBuilder("Invalid number of points in LineString (found ");
            Preconditions.fail(StringBuilders.appendAndBuild(coords.length, " - must be 0 or >= 2)", sb));
            throw null;
        }
        this.points = coordinateArray;
    }

    @Override
    public final Object clone() {
        // The clone keeps the same factory and receives points.copy() plus its own copy of any
        // cached envelope.
        LineString2 lineString2 = new LineString2(this.points.copy(), this.factory);
        Envelope3 envelope3 = this.envelopeCache;
        lineString2.envelopeCache = envelope3 == null ? null : new Envelope3(envelope3);
        return lineString2;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        LineString2 lineString2 = (LineString2) obj;
        lineString2.getClass();
        // Empty lines compare equal to each other and sort before any non-empty line.
        if (isEmpty() && lineString2.isEmpty()) {
            return 0;
        }
        if (isEmpty()) {
            return -1;
        }
        if (lineString2.isEmpty()) {
            return 1;
        }
        LineString2 lineString22 = (LineString2) obj;
        int i = 0;
        int i2 = 0;
        // Coordinates are compared pair by pair on X and Y until one pair differs. If one line is
        // a prefix of the other, the longer line sorts after it: (0,0),(1,1) comes before
        // (0,0),(1,1),(2,2).
        while (i < this.points.coordinates.length && i2 < lineString22.points.coordinates.length) {
            int comparison = this.points.coordinates[i].compareXY(lineString22.points.coordinates[i2]);
            if (comparison != 0) {
                return comparison;
            }
            i++;
            i2++;
        }
        if (i < this.points.coordinates.length) {
            return 1;
        }
        return i2 < lineString22.points.coordinates.length ? -1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LineString2) {
            LineString2 lineString2 = (LineString2) obj;
            // Distinct lines are equal when they have the same number of points and each pair at
            // the same index is equal.
            if (this != lineString2) {
                LineString2 lineString22 = lineString2;
                if (!(lineString22 instanceof LineString2)) {
                    return false;
                }
                CoordinateArray coordinateArray = this.points;
                if (coordinateArray.coordinates.length != lineString22.points.coordinates.length) {
                    return false;
                }
                for (int i = 0; i < coordinateArray.coordinates.length; i++) {
                    if (!coordinateArray.coordinates[i].equals(lineString22.points.coordinates[i])) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final Envelope3 getEnvelope() {
        if (this.envelopeCache == null) {
            Envelope3 envelope3 = null;
            if (!isEmpty()) {
                envelope3 = new Envelope3();
                for (int i = 0; i < this.points.coordinates.length; i++) {
                    Coordinate coord = this.points.coordinates[i];
                    double x = coord.x;
                    double y = coord.y;
                    // While the envelope is still null, the coordinate sets all four bounds; later
                    // coordinates only widen them. Points (0,3) and (2,1) give X from 0 to 2 and Y
                    // from 1 to 3.
                    if (envelope3.isNull()) {
                        envelope3.minX = x;
                        envelope3.maxX = x;
                        envelope3.minY = y;
                        envelope3.maxY = y;
                    } else {
                        if (x < envelope3.minX) {
                            envelope3.minX = x;
                        }
                        if (x > envelope3.maxX) {
                            envelope3.maxX = x;
                        }
                        if (y < envelope3.minY) {
                            envelope3.minY = y;
                        }
                        if (y > envelope3.maxY) {
                            envelope3.maxY = y;
                        }
                    }
                }
            } else {
                // An empty line caches an Envelope3 with no points added.
                envelope3 = new Envelope3();
            }
            this.envelopeCache = envelope3;
        }
        // A copy is returned so callers cannot change the cached bounds.
        return new Envelope3(this.envelopeCache);
    }

    @Override
    public final int hashCode() {
        // Different lines with the same bounds also share a hash.
        return getEnvelope().hashCode();
    }

    public final boolean isEmpty() {
        return this.points.coordinates.length == 0;
    }

    @Override
    public final String toString() {
        MultiRoleHolder2 writerWktRT = new MultiRoleHolder2((byte) 19, false);
        StringBuilder sb = new StringBuilder(2);
        for (int i = 0; i < 2; i++) {
            sb.append(' ');
        }
        // Only the X and Y ordinates are written.
        writerWktRT.payload = EnumSet.of(OrdinateAxis.X, OrdinateAxis.Y);
        StringWriter stringWriter = new StringWriter();
        try {
            writerWktRT.writeWkt(this, stringWriter);
        } catch (IOException e) {
            ErrorReporter2.report(null);
            throw null;
        }
        return stringWriter.toString();
    }
}
