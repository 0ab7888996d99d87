/*
 * Marker interface that extends SaverFactory without adding any methods.
 */
package unnamed;

public interface LegacyMarker extends SaverFactory {
}
