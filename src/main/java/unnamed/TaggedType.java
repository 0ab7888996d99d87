/*
 * Marker subtype of TypeArgs that adds no members of its own.
 */
package unnamed;

public interface TaggedType extends TypeArgs {
}
