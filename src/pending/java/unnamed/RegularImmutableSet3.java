/*
 * An immutable hash set backed by two arrays: elements holds the members in order, and hashTable
 * is an open-addressed table used only for lookups. The caller precomputes hashCode and size,
 * which are returned exactly as stored, and mask must map any index into hashTable. Iteration goes
 * through a list view over elements that is built on first use and cached in asListCache.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet3 extends ImmutableSet2 {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty set. Its empty hashTable makes contains return false without probing.
     */
    public static final RegularImmutableSet3 EMPTY = new RegularImmutableSet3(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet3(int hashCode, int mask, int size, Object[] elements, Object[] hashTable) {
        super((byte) 2);
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object target) {
        // Null is never a member, and an empty table means an empty set.
        if (target == null || this.hashTable.length == 0) {
            return false;
        }
        // Smear the hash code, then probe linearly through the table.
        for (int i = (int) (Integer.rotateLeft((int) (target.hashCode() * -862048943L), 15) * 461845907L); ; i++) {
            i &= this.mask;
            Object obj = this.hashTable[i];
            // An empty slot ends the probe. The table must keep at least one null slot, or a
            // search for a missing target would loop forever.
            if (obj == null) {
                return false;
            }
            if (obj.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // Copies only the first size entries into array, which must have room for them, and
        // returns that count.
        System.arraycopy(this.elements, 0, array, 0, this.size);
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList2 list = this.asListCache;
        if (list == null) {
            ListViewIterator iterator = ImmutableList2.EMPTY_ITERATOR;
            int size = this.size;
            // Size zero reuses the shared empty list rather than allocating a new one.
            if (size == 0) {
                list = ArrayBackedList.EMPTY;
            } else {
                list = new ArrayBackedList(size, this.elements);
            }
            // Cached so that later calls to iterator reuse the same list view.
            this.asListCache = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
