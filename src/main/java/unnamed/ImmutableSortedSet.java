package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable set kept in comparator order, backed by an immutable sorted map whose keys are the
 * elements. Changes return a new set and leave this one as it is.
 */
public final class ImmutableSortedSet implements Iterable {
    public final AbstractEntryCollection map;
    /** The same backing map as map, under the name some readers use. */
    public final AbstractEntryCollection tree;

    public ImmutableSortedSet(List elements, Comparator comparator) {
        this(fromElements(elements, comparator));
    }

    public ImmutableSortedSet(AbstractEntryCollection map) {
        this.map = map;
        this.tree = map;
    }

    private static AbstractEntryCollection fromElements(List elements, Comparator comparator) {
        ArrayList sorted = new ArrayList(elements);
        Collections.sort(sorted, comparator);
        // Elements are keys only; each value stays null.
        return new ImmutableSortedArrayMap(comparator, sorted.toArray(), new Object[sorted.size()]);
    }

    /** This set with the given element added (elements are keys with null values). */
    public final ImmutableSortedSet insert(Object element) {
        AbstractEntryCollection newMap = this.map.insert(element, null);
        return newMap == this.map ? this : new ImmutableSortedSet(newMap);
    }

    /** This set without the given element; the same set when the element is absent. */
    public final ImmutableSortedSet without(Object element) {
        AbstractEntryCollection newMap = this.map.remove(element);
        return newMap == this.map ? this : new ImmutableSortedSet(newMap);
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map.iterator());
    }
}
