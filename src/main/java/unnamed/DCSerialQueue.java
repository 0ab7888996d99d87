package unnamed;

/**
 * Gives the key an element is grouped and compared by (MultiRoleHolder kind 20 keeps at most 7
 * elements per key and matches elements by key).
 */
public interface DCSerialQueue {
    Object keyOf(Object element);
}
