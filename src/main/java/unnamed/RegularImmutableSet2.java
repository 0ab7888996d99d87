/*
 * Immutable hash set that keeps its elements twice. The elements array holds them in order and
 * backs iteration, size, copying and the list view. The open-addressing table is probed only by
 * contains. hash and size are stored as passed in and never recomputed, and mask must fit the
 * table so that key & mask is always a valid index.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet2 extends ImmutableHashSet {

    public static final Object EMPTY[] = {};
    /**
     * The empty set has a zero-length table, which contains handles before any hashing.
     */
    public static final RegularImmutableSet2 EMPTY_SET = new RegularImmutableSet2(0, 0, 0, EMPTY, EMPTY);

    public final transient Object elements[];
    public final transient int hash;
    public final transient Object table[];
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet2(int hash, int mask, int size, Object elements[], Object table[]) {

        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object o) {

        // null is never reported as a member.
        if (o != null) {
            Object t[] = table;
            int tl = t.length;
            // An empty table returns false directly, so mask is never applied to a zero-length
            // array.
            if (tl != 0) {
                int m = mask;
                int key = Hashing.smear(o.hashCode());
                // Linear probing until an empty slot is reached.
                for (;;) {
                    Object f;
                    // For example, with mask 7 (a table of 8) and a smeared hash of 13, probing
                    // visits 5, 6 and 7, then wraps to 0 because 8 & 7 is 0.
                    int index = key & m;
                    f = t[index];
                    // A null slot ends the chain. The table must keep at least one null slot, or a
                    // lookup for an absent element would probe forever.
                    if (f == null) {
                        break;
                    }
                    else if (f.equals(o)) {
                        return true;
                    }
                    key = index + 1;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
    
    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int hashCode() {
        return hash;
    }
    
    @Override
    public final ReadOnlyIterator listIterator2() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return listIterator2();
    }
    
    @Override
    public final ImmutableList createAsList() {

        int length = size();
        Object a[] = elements;

        // The list view is built over the first size entries of elements.
        return ImmutableList.construct(length, a);
    }

    @Override
    public final int copyInto(int offset, Object out[]) {

        int s = size();
        Object a[] = elements;
        // out needs room for size entries from offset onward. The return value is the next free
        // index, for example offset 2 and size 3 give 5.
        System.arraycopy(a, 0, out, offset, s);

        return offset + s;
    }

    @Override
    public final int characteristics() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int cardinality() {
        return size;
    }
}
