package unnamed;

import java.util.List;

/**
 * Combines List with Disposable2 and ChunkedList; declares no members of its own.
 */
public interface EntryList extends List, Disposable2, ChunkedList {
}
