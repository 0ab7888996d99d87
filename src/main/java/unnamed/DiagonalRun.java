package unnamed;

/**
 * A run of size items that match between the old list (from x) and the new list (from y).
 */
public final class DiagonalRun {
    public final int x;
    public final int y;
    public final int size;

    public DiagonalRun(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public final int endX() {
        return this.x + this.size;
    }

    public final int endY() {
        return this.y + this.size;
    }
}
