package unnamed;

/**
 * Marks a collection, or an iterator over one, that Kotlin sees as a read-only collection type.
 * It declares no members.
 */
public interface ChunkedList {
}
