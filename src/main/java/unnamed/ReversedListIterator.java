package unnamed;

import java.util.ListIterator;

/**
 * Iterates a reversed list view by walking the delegate's iterator backwards: next reads the
 * delegate's previous element, and indexes are mirrored (size 3: reversed index 0 is delegate 2).
 * Changes go through to the delegate.
 */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList2 list;
    public final ListIterator delegateIterator;

    public ReversedListIterator(ReversedList2 list, ListIterator delegateIterator) {
        this.list = list;
        this.delegateIterator = delegateIterator;
    }

    /** Mirrors an element index: the last index of the list minus index. */
    private int reverseIteratorIndex(int index) {
        return (this.list.size() - 1) - index;
    }

    @Override
    public final boolean hasNext() {
        return this.delegateIterator.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegateIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegateIterator.previous();
    }

    @Override
    public final int nextIndex() {
        return reverseIteratorIndex(this.delegateIterator.previousIndex());
    }

    @Override
    public final Object previous() {
        return this.delegateIterator.next();
    }

    @Override
    public final int previousIndex() {
        return reverseIteratorIndex(this.delegateIterator.nextIndex());
    }

    /** Inserts before the next reversed element, so the iterator steps back over it. */
    @Override
    public final void add(Object element) {
        this.delegateIterator.add(element);
        this.delegateIterator.previous();
    }

    @Override
    public final void remove() {
        this.delegateIterator.remove();
    }

    @Override
    public final void set(Object element) {
        this.delegateIterator.set(element);
    }
}
