package unnamed;

/**
 * The drawing scope that paints on a canvas with the draw parameters (density, layout direction,
 * canvas, size) its owner sets before each draw. Tile caches, graphics layers and content scopes
 * each keep one and reuse it for every pass.
 */
public final class CanvasDrawScope {
    public CanvasDrawScope() {
    }
}
