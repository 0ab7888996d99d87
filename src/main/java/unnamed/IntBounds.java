package unnamed;

public final class IntBounds {
    public int top;
    public int left;
    public int right;
    public int bottom;

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }
}
