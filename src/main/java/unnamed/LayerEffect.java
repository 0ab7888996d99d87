package unnamed;

/**
 * An effect applied to everything a graphics layer draws (a blur or a colour filter). The app's
 * layers never set one, so a layer's effect is always null.
 */
public abstract class LayerEffect {
}
