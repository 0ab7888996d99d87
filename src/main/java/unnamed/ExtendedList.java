/*
 * Marker combining java.util.List with ChunkedList; it adds no members of its own.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, ChunkedList {
}
