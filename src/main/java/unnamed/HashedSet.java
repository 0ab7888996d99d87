package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * A mutable hashed set of elements; size is kept as a field that callers may read directly.
 */
public final class HashedSet {
    public final HashSet elements;
    public int size;

    public HashedSet(int initialCapacity) {
        this.elements = new HashSet(Math.max(initialCapacity, 0));
    }

    /** Returns true if the element was not in the set before. */
    public final boolean add(Object element) {
        boolean added = elements.add(element);
        size = elements.size();
        return added;
    }

    public final void clear() {
        elements.clear();
        size = 0;
    }

    public final boolean contains(Object element) {
        return elements.contains(element);
    }

    /** Returns true if the element was in the set. */
    public final boolean remove(Object element) {
        boolean removed = elements.remove(element);
        size = elements.size();
        return removed;
    }

    /** Returns true if any element was removed. */
    public final boolean removeAll(Collection collection) {
        boolean removed = false;
        for (Object element : collection) {
            removed |= elements.remove(element);
        }
        size = elements.size();
        return removed;
    }

    /** Keeps only the elements also in the collection; returns true if any was removed. */
    public final boolean retainAll(Collection collection) {
        boolean removed = elements.retainAll(collection);
        size = elements.size();
        return removed;
    }

    /** The elements at this moment, so the set may change while they are walked. */
    public final ArrayList snapshot() {
        return new ArrayList(elements);
    }
}
