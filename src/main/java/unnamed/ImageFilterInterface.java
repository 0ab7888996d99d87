package unnamed;

/**
 * An image filter a MapLayerElement applies to its layer. Elements compare filters with equals.
 */
public interface ImageFilterInterface {
}
