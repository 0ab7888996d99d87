package unnamed;

/**
 * The node of a MapLayerElement: the layer it shows, the image filter applied to it and how the
 * layer is composited. The element sets all three on create and on every update.
 */
public final class MapLayerNode extends BaseNode {
    public MapLayerInterface layer;
    public ImageFilterInterface filter;
    public LayerMode mode = LayerMode.DEFAULT;
}
