package unnamed;

/**
 * The id of the map shown as the primary layer: an online map, a local (drive) map, a heatmap or
 * the Soviet grid. Equal ids name the same map.
 */
public interface DriveIdKey {
}
