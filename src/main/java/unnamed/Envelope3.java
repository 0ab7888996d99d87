/*
 * Axis-aligned rectangle of doubles with an empty state, marked by maxX below minX, plus static
 * bounding-box tests on segment endpoints. Empty envelopes equal each other, sort before non-empty
 * ones and never intersect anything.
 */
package unnamed;

import java.io.Serializable;

final public class Envelope3 implements Comparable, Serializable {
    public double minX, maxX, minY, maxY;

    /**
     * Starts empty, because a max of -1 below a min of 0 makes isNull true.
     */
    public Envelope3() {
        minX = 0.0d;
        maxX = -1.0d;
        minY = 0.0d;
        maxY = -1.0d;
    }

    /**
     * Any two empty envelopes are equal whatever bounds they store; otherwise all four bounds must
     * match.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Envelope3)) return false;
        Envelope3 env = (Envelope3) obj;
        return isNull() ? env.isNull() :
                (maxX == env.maxX) && (maxY == env.maxY) &&
                        (minX == env.minX) && (minY == env.minY);
    }

    /**
     * The overlap test is inclusive, so envelopes that only touch at an edge intersect.
     */
    public boolean intersects(Envelope3 env) {
        return !(isNull() || env.isNull()) && !(
                env.minX > maxX ||
                        env.maxX < minX ||
                        env.minY > maxY ||
                        env.maxY < minY);
    }

    /**
     * Empty envelopes sort first, then the order goes by minX, minY, maxX and maxY; e.g. minX 0,
     * minY 0 sorts before minX 0, minY 1.
     */
    public int compareTo(Object o) {
        Envelope3 env = (Envelope3) o;

        if (isNull()) {
            if (env.isNull()) return 0;
            return -1;
        } else {
            if (env.isNull()) return 1;
        }
        if (minX < env.minX) return -1;
        if (minX > env.minX) return 1;
        if (minY < env.minY) return -1;
        if (minY > env.minY) return 1;
        if (maxX < env.maxX) return -1;
        if (maxX > env.maxX) return 1;
        if (maxY < env.maxY) return -1;
        if (maxY > env.maxY) return 1;
        return 0;
    }

    /**
     * True when q lies in the box spanned by p0 and p1, edges included, whichever order the
     * endpoints come in.
     */
    public static boolean covers(Coordinate p0, Coordinate p1, Coordinate q) {
        return q.x >= (p0.x < p1.x ? p0.x : p1.x) && q.x <= (p0.x > p1.x ? p0.x : p1.x) &&
                q.y >= (p0.y < p1.y ? p0.y : p1.y) && q.y <= (p0.y > p1.y ? p0.y : p1.y);
    }

    public boolean isNull() {
        return maxX < minX;
    }

    /**
     * Tests whether the bounding boxes of segments p1-p2 and q1-q2 overlap, checking x before y;
     * overlap is needed for the segments to cross but does not prove it.
     */
    public static boolean intersectsSegment(Coordinate p1, Coordinate p2, Coordinate q1, Coordinate q2) {
        double minq = Math.min(q1.x, q2.x);
        double maxq = Math.max(q1.x, q2.x);
        double minp = Math.min(p1.x, p2.x);
        double maxp = Math.max(p1.x, p2.x);

        if (minp > maxq) return false;
        if (maxp < minq) return false;

        minq = Math.min(q1.y, q2.y);
        maxq = Math.max(q1.y, q2.y);
        minp = Math.min(p1.y, p2.y);
        maxp = Math.max(p1.y, p2.y);

        if (minp > maxq) return false;
        return !(maxp < minq);
    }

    public Envelope3(Envelope3 e) {
        minX = e.minX;
        maxX = e.maxX;
        minY = e.minY;
        maxY = e.maxY;
    }

    // Leaves all bounds at zero.
    public Envelope3(int unused) {
    }

    /**
     * Combines the hashes of minX, maxX, minY and maxY in that order with multiplier 37; 629 is 17
     * times 37, the seeded first step.
     */
    @Override
    public int hashCode() {
        int minXHash = Coordinate.hashDouble(minX);
        int hashCode = ((minXHash + 629) * 37) + Coordinate.hashDouble(maxX);
        int minYHash = Coordinate.hashDouble(minY);
        return (((hashCode * 37) + minYHash) * 37) + Coordinate.hashDouble(maxY);
    }

    @Override
    public String toString() {
        return "Env[" + minX + " : " + maxX + ", " + minY + " : " + maxY + "]";
    }
}
