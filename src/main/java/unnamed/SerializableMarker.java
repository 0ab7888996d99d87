/*
 * Marker interface that adds no members to ComposedMarker.
 */
package unnamed;

public interface SerializableMarker extends ComposedMarker {
}
