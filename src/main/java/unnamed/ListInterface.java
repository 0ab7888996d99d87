package unnamed;

import java.util.List;

/**
 * A repeated field's list: it can be frozen, after which changes are refused, and copied into a
 * mutable list with room for a given number of elements.
 */
public interface ListInterface extends List {
    ListInterface mutableCopy(int capacity);

    default ListInterface mutableCopyWithCapacity(int capacity) {
        return mutableCopy(capacity);
    }

    boolean isModifiable();

    void makeImmutable();
}
