package unnamed;

/**
 * How a graphics layer is composited: DEFAULT draws offscreen only when the layer's alpha or
 * effects need it, OFFSCREEN always, MODULATE_ALPHA never (alpha is applied to each draw call).
 */
public enum LayerMode {
    DEFAULT,
    OFFSCREEN,
    MODULATE_ALPHA;
}
