/*
 * Immutable axis-aligned rectangle whose center is computed once in the constructor; containment
 * is inclusive on every edge, so a point lying exactly on a border counts as inside.
 */
package unnamed;

public final class Bounds2D {
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;
    public final double centerX;
    public final double centerY;

    public Bounds2D(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.centerX = (minX + maxX) / 2.0;
        this.centerY = (minY + maxY) / 2.0;
    }

    public final boolean contains(double x, double y) {
        return this.minX <= x && x <= this.maxX && this.minY <= y && y <= this.maxY;
    }
}
