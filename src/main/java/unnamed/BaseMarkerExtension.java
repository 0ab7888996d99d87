/*
 * Marker interface adding no members beyond those inherited from BaseMarker.
 */
package unnamed;

public interface BaseMarkerExtension extends unnamed.BaseMarker {
}
