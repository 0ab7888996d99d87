/*
 * Mutable pair of float coordinates; both constructors leave x and y at zero.
 */
package unnamed;

public final class Point3 {
    public float x;
    public float y;

    public Point3() {
    }

    public Point3(int i) {
    }
}
