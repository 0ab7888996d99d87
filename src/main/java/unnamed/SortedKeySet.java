/*
 * A sorted set of keys backed by an AbstractEntryCollection whose values are unused. insert always
 * returns a new set. remove returns this same set when the backing collection comes back
 * unchanged. Iteration wraps the backing collection's iterators in KeyIterator. The list
 * constructor orders the keys with the given comparator and picks a storage form by size.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortedKeySet implements Iterable {
    public final AbstractEntryCollection tree;

    public SortedKeySet(List list, Comparator comparator) {
        AbstractEntryCollection build;
        // The map is always empty, so every value stored below is null and only the keys matter.
        Map map = Collections.EMPTY_MAP;
        // Small inputs are kept in sorted arrays, larger ones in a tree
        if (list.size() < 25) {
            // Collections.sort reorders the caller's list in place. A list of 24 elements is
            // stored in arrays, while 25 or more go to SortedTree.build.
            Collections.sort(list, comparator);
            int size = list.size();
            Object[] keys = new Object[size];
            Object[] values = new Object[size];
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                keys[i] = next;
                values[i] = map.get(next);
                i++;
            }
            build = new ImmutableSortedArrayMap(comparator, keys, values);
        } else {
            build = SortedTree.build(list, comparator);
        }
        this.tree = build;
    }

    public SortedKeySet(AbstractEntryCollection tree) {
        this.tree = tree;
    }

    public final KeyIterator tailIterator(RangeSpec rangeSpec) {
        return new KeyIterator(this.tree.iteratorFrom(rangeSpec));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedKeySet)) {
            return false;
        }
        SortedKeySet other = (SortedKeySet) obj;
        return this.tree.equals(other.tree);
    }

    @Override
    public final int hashCode() {
        return this.tree.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.tree.iterator());
    }

    public final SortedKeySet remove(Object obj) {
        AbstractEntryCollection tree = this.tree;
        AbstractEntryCollection removed = tree.remove(obj);
        // Comparing by reference lets removing an absent key return this same set without
        // allocating.
        return removed == tree ? this : new SortedKeySet(removed);
    }

    public final SortedKeySet insert(Object obj) {
        // Each insert wraps the returned collection in a new set and stores null as the key's
        // value.
        return new SortedKeySet(this.tree.insert(obj, null));
    }
}
