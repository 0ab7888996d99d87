package unnamed;

/**
 * Mutable integer margins for four sides; all start at zero unless given.
 */
public final class Margins {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public Margins() {
    }

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
