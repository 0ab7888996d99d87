/*
 * A TransportHandle subtype that declares no members of its own.
 */
package unnamed;

public interface TypeRef
extends TransportHandle {
}
