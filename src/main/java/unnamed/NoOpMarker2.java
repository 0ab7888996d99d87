/*
 * A MessageParser3 with no members of its own; it has only what the interface supplies.
 */
package unnamed;

public final class NoOpMarker2 implements MessageParser3 {
}
