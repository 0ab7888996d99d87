package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * ListIterator over a RootSubList, from index: it reads the view's array, and add, set and remove
 * go through the view. A change made to the list other than through this iterator fails the next
 * call with ConcurrentModificationException.
 */
public final class SubListIterator implements ListIterator {
    public final RootSubList list;
    public int index;
    /** The index last returned by next or previous, or -1 after add or remove. */
    public int lastIndex = -1;
    public int expectedModCount;

    public SubListIterator(RootSubList list, int index) {
        this.list = list;
        this.index = index;
        this.expectedModCount = RootSubList.getModCount(list);
    }

    private void checkForComodification() {
        if (RootSubList.getModCount(this.list) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.count;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (this.index >= this.list.count) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.index++;
        return this.list.elements[this.list.offset + this.lastIndex];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (this.index <= 0) {
            throw new NoSuchElementException();
        }
        this.lastIndex = --this.index;
        return this.list.elements[this.list.offset + this.lastIndex];
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        this.list.add(this.index++, element);
        this.lastIndex = -1;
        this.expectedModCount = RootSubList.getModCount(this.list);
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        this.list.remove(this.lastIndex);
        this.index = this.lastIndex;
        this.lastIndex = -1;
        this.expectedModCount = RootSubList.getModCount(this.list);
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        this.list.set(this.lastIndex, element);
    }
}
