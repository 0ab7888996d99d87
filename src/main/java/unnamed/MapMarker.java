package unnamed;

/**
 * Marker interface: a type that takes part in the map-like and event checks made with
 * instanceof (maps and documents, coordinate values, and the enter event of an interaction list).
 */
public interface MapMarker {
}
