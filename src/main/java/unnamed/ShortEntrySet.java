package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sorted run of a {@link SortedArrayMap2}'s elements: index -1 is the map's entry set (the
 * entries before offsets[0]), any other index is the sorted values of the entry at that index.
 */
public final class ShortEntrySet extends AbstractSet {
    public final SortedArrayMap2 owner;
    public final int index;

    public ShortEntrySet(SortedArrayMap2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public int getStart() {
        return index == -1 ? 0 : owner.offsets[index];
    }

    public int getEnd() {
        return owner.offsets[index + 1];
    }

    private Comparator order() {
        return index == -1 ? SortedArrayMap2.shortOrder : ShortEntryOrder.comparator;
    }

    @Override
    public int size() {
        return getEnd() - getStart();
    }

    @Override
    public boolean contains(Object o) {
        try {
            return Arrays.binarySearch(owner.elements, getStart(), getEnd(), o, order()) >= 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int next = getStart();

            @Override
            public boolean hasNext() {
                return next < getEnd();
            }

            @Override
            public Object next() {
                if (next >= getEnd()) {
                    throw new NoSuchElementException();
                }
                return owner.elements[next++];
            }
        };
    }
}
