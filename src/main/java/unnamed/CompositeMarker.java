/*
 * Marker interface that adds nothing to ChunkedList; implementing it only makes a type a
 * ChunkedList.
 */
package unnamed;

public interface CompositeMarker extends ChunkedList {
}
