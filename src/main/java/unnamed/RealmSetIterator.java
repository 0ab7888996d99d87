package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a RealmManagedSet by index through its core; remove takes out the element last returned,
 * and the walk goes on from the same index.
 */
public final class RealmSetIterator implements Iterator {
    public final RealmManagedSet set;
    public int position;
    public Object lastReturned;
    public boolean canRemove;

    public RealmSetIterator(RealmManagedSet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return position < set.size();
    }

    @Override
    public Object next() {
        if (position >= set.size()) {
            throw new NoSuchElementException("Cannot access index " + position + " when size is " + set.size() + ". Remember to check hasNext() before using next().");
        }
        lastReturned = set.core.get(position);
        position++;
        canRemove = true;
        return lastReturned;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Could not remove last element returned by the iterator: iterator never returned an element.");
        }
        if (!set.remove(lastReturned)) {
            throw new IllegalStateException("Could not remove last element returned by the iterator: was there an element to remove?");
        }
        position--;
        canRemove = false;
    }
}
