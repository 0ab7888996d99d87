package unnamed;

import android.graphics.Path;

/**
 * The node of BackgroundElement: fills the shape's outline with color behind the content. The
 * outline is kept while the size, the layout direction and the shape stay the same.
 */
public final class BackgroundNode extends ModifierNode implements Listener5 {
    public long color;
    public Dispatcher3 shape;
    private long lastSize = -1L;
    private LayoutDirection lastLayoutDirection;
    private Dispatcher3 lastShape;
    public BoundsSupplier lastOutline;

    public BackgroundNode(long color, Dispatcher3 shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final void handle(DrawContentScope scope) {
        // An unspecified color draws nothing, only the content.
        if (this.color != Color2.UNSPECIFIED) {
            scope.drawShape(outlinePath(outline(scope)), this.color, 1.0f, DrawStyleDefaults.DEFAULT);
        }
        scope.drawContent();
    }

    private BoundsSupplier outline(DrawContentScope scope) {
        long size = scope.getSize();
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        if (this.lastOutline != null && size == this.lastSize && layoutDirection == this.lastLayoutDirection
                && this.shape == this.lastShape) {
            return this.lastOutline;
        }
        BoundsSupplier outline = this.shape.createOutline(size, layoutDirection,
                new DensityScale(scope.getDensity(), scope.getFontScale()));
        this.lastSize = size;
        this.lastLayoutDirection = layoutDirection;
        this.lastShape = this.shape;
        this.lastOutline = outline;
        return outline;
    }

    /** The outline as a path: a rectangle, a rounded rectangle or the outline's own path. */
    private static PathWrapper outlinePath(BoundsSupplier outline) {
        if (outline instanceof PathBoundsSource) {
            return ((PathBoundsSource) outline).path;
        }
        PathWrapper path = new PathWrapper(new Path());
        if (outline instanceof SourceKeyHolder) {
            PathWrapper.addRoundRect(path, ((SourceKeyHolder) outline).key);
        } else {
            Rect2 bounds = outline.getBounds();
            path.path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CCW);
        }
        return path;
    }

    /** A new color or shape is drawn on the next draw pass. */
    public final void update(long color, Dispatcher3 shape) {
        this.color = color;
        this.shape = shape;
        this.lastOutline = null;
    }
}
