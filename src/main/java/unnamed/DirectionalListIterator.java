/*
 * Walks a list both ways and adds, sets or removes through one int cursor, read in one of two ways
 * chosen by edge: with edge nonzero it is the index of the next element, with edge 0 it sits one
 * lower, on the element last passed, so every method shifts its index math by one.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator over a list. When edge is 0 the cursor holds the index of the
 * last returned element, otherwise the index of the next one.
 */
public final class DirectionalListIterator implements ListIterator, ChunkedList {
    public final byte edge;
    public int cursor;
    public final List members;

    @Override
    public boolean hasNext() {
        // With edge 0 the cursor is one lower, so the bound drops too: in a 3-element list there
        // is a next while the cursor is below 2.
        return this.edge != 0 ? cursor < members.size() : cursor < members.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return this.edge != 0 ? cursor > 0 : cursor >= 0;
    }

    @Override
    public Object next() {
        return this.edge != 0 ? members.get(cursor++) : members.get(++cursor);
    }

    @Override
    public int nextIndex() {
        return this.edge != 0 ? cursor : cursor + 1;
    }

    @Override
    public Object previous() {
        return this.edge != 0 ? members.get(--cursor) : members.get(cursor--);
    }

    @Override
    public int previousIndex() {
        return this.edge != 0 ? cursor - 1 : cursor;
    }

    @Override
    public void add(Object element) {
        if (this.edge != 0) {
            members.add(cursor, element);
            ++cursor;
        } else {
            members.add(++cursor, element);
        }

    }

    @Override
    public void set(Object element) {
        if (this.edge != 0) {
            members.set(cursor, element);
        } else {
            members.set(cursor, element);
        }

    }

    @Override
    public void remove() {
        // Both branches drop the element just passed and pull the cursor back one, so the element
        // shifted down into that slot comes next.
        if (this.edge != 0) {
            members.remove(--cursor);
        } else {
            members.remove(cursor);
            --cursor;
        }

    }

    /**
     * Only edge 1 keeps index as given; any other edge stores index-1. E.g. index 2, edge 0 gives
     * cursor 1, and next() moves it to 2 and returns that element.
     */
    public DirectionalListIterator(List members, int index, byte edge) {
        this.edge = edge;
        if (this.edge == 1) {
            this.members = members;
            cursor = index;
        } else {
            this.members = members;
            cursor = index - 1;
        }

    }
}
