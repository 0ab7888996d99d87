/*
 * Iterates a SortedArrayMap's entries: first its listEntries by index, then its overflow map
 * through a lazily created entry-set iterator. remove deletes the entry that next returned last,
 * from whichever part it came from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ChainedMapIterator implements Iterator {
    public final SortedArrayMap owner;

    public int listIndex;

    public boolean nextCalled;
    public Iterator entryIterator;

    public ChainedMapIterator(SortedArrayMap outer) {
        owner = outer;
        listIndex = -1;
    }

    public final Iterator getEntryIterator() {
        if (entryIterator == null) {
            entryIterator = owner.overflow.entrySet().iterator();
        }
        return entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return listIndex + 1 < owner.listEntries.size() || getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        nextCalled = true;
        // listIndex keeps advancing past the list, so once it reaches listEntries.size() every
        // call goes to the overflow iterator.
        listIndex++;
        return listIndex < owner.listEntries.size()
                ? (Map.Entry) owner.listEntries.get(listIndex) : (Map.Entry) getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (!nextCalled) {
            Preconditions.checkState("remove() was called before next()");
        } else {
            nextCalled = false;
            owner.ensureMutable();
            if (listIndex < owner.listEntries.size()) {
                // Step listIndex back because removal shifts later entries left; removing at index
                // 2 leaves 1, and the next call returns the entry now at 2.
                owner.removeAt(listIndex--);
            } else {
                getEntryIterator().remove();
            }
        }
    }
}
