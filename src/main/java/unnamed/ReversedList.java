/*
 * Immutable view that shows another ImmutableList in reverse order without copying it. Positions
 * map as size - 1 - index, searches swap indexOf and lastIndexOf, and compactedCopy returns the
 * wrapped forward list.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ImmutableList {
    public final transient ImmutableList original;

    public ReversedList(ImmutableList forward) {
        this.original = forward;
    }

    @Override
    public final boolean isPartialView() {
        return this.original.isPartialView();
    }

    @Override
    public final boolean contains(Object object) {
        return this.original.contains(object);
    }

    @Override
    public final Object get(int index) {
        AbstractKeyWriter.checkElementIndex(index, this.original.size());
        // Example: with size 5, index 0 reads forward position 4 and index 4 reads position 0.
        return this.original.get(this.original.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object object) {
        // The first match in reverse order is the last forward match, so a last forward hit at 3
        // of size 5 gives reversed index 1.
        int index = this.original.lastIndexOf(object);
        return (index >= 0) ? (this.original.size() - 1 - index) : -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        int index = this.original.indexOf(object);
        return (index >= 0) ? (this.original.size() - 1 - index) : -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList compactedCopy() {
        return this.original;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        AbstractKeyWriter.checkFromToIndex(fromIndex, toIndex, this.original.size());
        // Reversed range [from, to) covers forward range [size - to, size - from), so with size 5,
        // [1, 3) maps to forward [2, 4).
        return this.original.subList(this.original.size() - toIndex, this.original.size() - fromIndex).compactedCopy();
    }

    @Override
    public final int size() {
        return this.original.size();
    }
}
