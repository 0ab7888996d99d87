/*
 * Marker interface that extends ProtoList and declares no members of its own.
 */
package unnamed;

public interface ExtendedEventHandler extends ProtoList {
}
