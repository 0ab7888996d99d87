/*
 * Marker interface that adds no members to Marker4.
 */
package unnamed;

public interface ElementMarker extends Marker4 {
}
