package unnamed;

/**
 * An effect applied to everything a graphics layer draws (a blur or a colour filter, such as a
 * BlendModeColorFilter); null when the layer sets none.
 */
public abstract class LayerEffect {
}
