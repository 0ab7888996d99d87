/*
 * A mutable integer rectangle whose width and height are derived from its edges. The constructor
 * takes left, top, right and bottom in that order.
 */
package unnamed;

public final class IntBounds {
    public int top;
    public int left;
    public int right;
    public int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getWidth() {
        // Left 10 and right 30 give 20; if right is below left, the result is negative.
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }
}
