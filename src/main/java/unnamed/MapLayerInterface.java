package unnamed;

/**
 * A layer a MapLayerElement puts in a modifier chain. Elements compare layers with equals, so an
 * equal layer leaves the node unchanged.
 */
public interface MapLayerInterface {
}
