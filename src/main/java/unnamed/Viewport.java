/*
 * Mutable rectangle of start and end coordinates with an emptiness flag.
 */
package unnamed;

public final class Viewport {
    public int startX;
    public int startY;
    public int endX;
    public int endY;

    public boolean isEmpty;

    public Viewport() {

    }

    /**
     * The smaller of width and height: (0,0) to (40,30) gives 30.
     */
    public final int smallestSpan() {
        return Math.min(endX - startX, endY - startY);
    }
}
