/*
 * A List that can also be disposed and handled in chunks.
 */
package unnamed;

import java.util.List;

public interface EntryList<E> extends List<E>, Disposable2, ChunkedList {
}
