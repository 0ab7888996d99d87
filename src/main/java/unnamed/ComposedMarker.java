/*
 * Marker subtype of TypeRef that declares no members of its own.
 */
package unnamed;

public interface ComposedMarker extends TypeRef {
}
