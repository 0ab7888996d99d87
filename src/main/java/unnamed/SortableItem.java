package unnamed;

/**
 * Base of the values that lists are sorted by: a custom key/value attribute of a crash event
 * (KeyedItem, ordered by key) and the entries MemberComparator orders by sortKey.
 */
public abstract class SortableItem {
    /** The key MemberComparator orders by; null sorts first. */
    public Comparable sortKey;
}
