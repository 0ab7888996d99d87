package unnamed;

/**
 * Marker interface that adds no members beyond TableHolder.
 */
public interface TypedMarker extends TableHolder {
}
