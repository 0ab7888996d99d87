/*
 * Marker interface; it adds nothing to MarkerScope, so implementers are marked by type alone.
 */
package unnamed;

public interface CompositeMarkerScope extends MarkerScope {

}
