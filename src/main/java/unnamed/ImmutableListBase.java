/*
 * Subclasses supply element access, the five copy-returning operations and a ListBuilder. From
 * these, the base derives membership tests, iteration and slicing. contains relies on indexOf,
 * both iterator forms start listIterator at 0, and concatAll copies through a fresh builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base class for immutable lists whose modifying operations return new lists.
 */
public abstract class ImmutableListBase extends ReadOnlyList {

    // --- List Implementation ---

    public abstract ImmutableListBase plus(Object element);

    public abstract ImmutableListBase addAt(int index, Object element);

    public abstract ImmutableListBase removeAt(int index);

    public abstract ImmutableListBase setAt(int index, Object element);

    public abstract ImmutableListBase sortedWith(SortOrder sortOrder);

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection returns true without iterating. Otherwise each element is tested
        // with contains, and the loop stops at the first one not found.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableListBase concatAll(Collection collection) {
        // The result holds whatever newBuilder starts with, followed by the collection's elements
        // in iteration order.
        ListBuilder builder = newBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract ListBuilder newBuilder();

    // --- Slice & Iteration Implementation ---

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int startIndex, int endIndex) {
        // No bounds check happens here; the indices go straight to SubList.
        return new SubList(this, startIndex, endIndex);
    }

    public ImmutableListBase() {
        super(0);
    }
}
