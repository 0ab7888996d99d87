package unnamed;

/**
 * What one draw pass of a CanvasDrawScope draws with: the density and layout direction of the
 * content, the canvas it paints on and the size of the area (packed: width's float bits high,
 * height's low). Owners set them before a pass and put the previous ones back afterwards.
 */
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public AutoSizeCallbacks canvas;
    public long size;

    /** Density 1, left to right, the canvas that refuses to draw, and zero size until a pass sets them. */
    public DrawParams() {
        this.density = new DensityScale(1.0f, 1.0f);
        this.layoutDirection = LayoutDirection.Ltr;
        this.canvas = UnsupportedRecorder.INSTANCE;
        this.size = 0L;
    }
}
