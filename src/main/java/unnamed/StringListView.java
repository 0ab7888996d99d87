/*
 * Read-only list view over a LazyStringArrayList2. Reads, size and iteration go to the backing
 * list, so later changes there show through, while AbstractList's inherited mutators throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements ExtendedList2, RandomAccess {
    public final LazyStringArrayList2 backing;

    public StringListView(LazyStringArrayList2 lazyStringArrayList2) {
        this.backing = lazyStringArrayList2;
    }

    @Override
    public final Object getElement(int i) {
        // Reads the raw element of stringList, while get goes through the backing list's own get
        // and casts the result to String.
        return this.backing.stringList.get(i);
    }

    @Override
    public final List asList() {
        return Collections.unmodifiableList(this.backing.stringList);
    }

    @Override
    public final Object get(int i) {
        return (String) this.backing.get(i);
    }

    @Override
    public final ExtendedList2 copy() {
        // Returns itself rather than a snapshot, so the result still tracks the backing list.
        return this;
    }

    @Override
    public final void registerObserver(ByteString4 byteString4) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        // Wraps the backing iterator so callers reach it only through the delegating wrapper.
        DelegatingIterator delegatingIterator = new DelegatingIterator((byte) 1);
        delegatingIterator.delegate = this.backing.iterator();
        return delegatingIterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        DelegatingStringListIterator delegatingListIterator = new DelegatingStringListIterator((byte) 1);
        delegatingListIterator.delegate = this.backing.listIterator(i);
        return delegatingListIterator;
    }

    @Override
    public final int size() {
        return this.backing.stringList.size();
    }
}
