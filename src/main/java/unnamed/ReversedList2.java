/*
 * Live reversed view of a backing list. Reads and writes go straight to the delegate with mirrored
 * indices, so changes on either side show in the other. Element indices map i to size-1-i.
 * Position indices, used for insertion, iterators and sub-list bounds, map i to size-i.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList2 extends AbstractList {
    public final List delegate;

    public ReversedList2(List list) {
        list.getClass();
        this.delegate = list;
    }

    /**
     * Position index. Example: size 4 maps position 0 to 4 (delegate end) and 4 to 0.
     */
    public final int reverseIndex(int index) {
        int size = this.delegate.size();
        CoreUtils.checkPositionIndex(index, size);
        return size - index;
    }

    @Override
    public final void add(int i, Object obj) {
        // Adding at view index 0 inserts at the delegate's end, which is the view's front.
        this.delegate.add(reverseIndex(i), obj);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int index) {
        List delegate = this.delegate;
        int size = delegate.size();
        CoreUtils.checkElementIndex(index, size);
        // Example: size 4 maps view index 0 to delegate index 3.
        return delegate.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReversedListIterator(this, this.delegate.listIterator(reverseIndex(i)));
    }

    public final List getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object remove(int index) {
        List delegate = this.delegate;
        int size = delegate.size();
        CoreUtils.checkElementIndex(index, size);
        return delegate.remove((size - 1) - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the reversed sub-list removes the matching range directly from the delegate.
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object element) {
        List delegate = this.delegate;
        int size = delegate.size();
        CoreUtils.checkElementIndex(index, size);
        return delegate.set((size - 1) - index, element);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List delegate = this.delegate;
        CoreUtils.checkPositionIndexes(fromIndex, toIndex, delegate.size());
        // Bounds swap when mirrored. Example: size 5, view [1,3) becomes delegate [2,4), whose
        // elements the view shows in reverse.
        return BoundsSupplier.view(delegate.subList(reverseIndex(toIndex), reverseIndex(fromIndex)));
    }
}
