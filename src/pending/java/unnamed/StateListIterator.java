/*
 * Read-only ListIterator over a StateList whose position is kept in a shared Counter, with
 * cursor.count as the index of the element previous would return. add, remove and set always throw
 * IllegalStateException.
 */
package unnamed;

import java.util.ListIterator;

public final class StateListIterator implements ListIterator, ChunkedList {
    public final Counter cursor;
    public final StateList list;

    public StateListIterator(Counter counter, StateList stateList) {
        this.cursor = counter;
        this.list = stateList;
    }

    @Override
    public final void add(Object obj) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public final boolean hasNext() {
        // With size 3 and count 1 there is a next element; next then reads index 2 and sets count
        // to 2, after which hasNext is false.
        return this.cursor.count < this.list.size - 1;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor.count >= 0;
    }

    @Override
    public final Object next() {
        int i = this.cursor.count + 1;
        // The index is checked against the list size before the cursor moves.
        ColorFactory.checkIndex(i, this.list.size);
        this.cursor.count = i;
        return this.list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor.count + 1;
    }

    @Override
    public final Object previous() {
        // previous returns the element at count and then steps the cursor back, so a following
        // next returns that same element again.
        int i = this.cursor.count;
        ColorFactory.checkIndex(i, this.list.size);
        this.cursor.count = i - 1;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor.count;
    }

    @Override
    public final void remove() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public final void set(Object obj) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
