package unnamed;

/**
 * Clipping modifiers: the content is drawn only inside the shape (a graphics layer with clip set,
 * every other layer property at its default).
 */
public final class ClipModifiers {
    // The graphicsLayerFull mask bits that keep scale, alpha, elevation, origin and both shadow
    // colours at their defaults: 1, 2, 4, 32, 1024, 16384 and 32768.
    private static final int DEFAULTS_EXCEPT_SHAPE = 1 | 2 | 4 | 32 | 1024 | 16384 | 32768;

    /** Clips the content to shape. */
    public static final ActionHandler2 clip(ActionHandler2 modifier, Dispatcher3 shape) {
        return ByteUtils.graphicsLayerFull(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, DEFAULTS_EXCEPT_SHAPE);
    }

    /** Clips the content to the bounds of its layout. */
    public static final ActionHandler2 clip(ActionHandler2 modifier) {
        return clip(modifier, OutlineShape.RECTANGLE);
    }
}
