/*
 * A sorted map keyed by Comparable keys that keeps up to 16 entries in a sorted array of
 * ComparableEntry objects and spills larger keys into an overflow map. Lookups binary-search the
 * array first and fall back to the overflow map. Inserts shift array entries right and, when the
 * array is full, move its last entry into the overflow. Removals shift entries left and pull the
 * first overflow entry back into the array. Every mutator calls checkWritable first, so all writes
 * throw once frozen is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ArraySortedMap extends AbstractMap {

    public Map overflow = Collections.EMPTY_MAP;
    /**
     * Starts as the same empty map as overflow and is replaced by the TreeMap's descending view
     * when ensureSortedOverflow creates the TreeMap.
     */
    public Map reversedOverflow = this.overflow;
    public Object[] entries;
    public int arraySize;
    public volatile ViewSet entrySetView;
    public boolean frozen;

    public final SortedMap ensureSortedOverflow() {
        checkWritable();
        // Replaces the map only while it is empty and not yet a TreeMap, so an existing TreeMap
        // and its entries are kept.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
            this.reversedOverflow = ((TreeMap) this.overflow).descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final void checkWritable() {
        if (this.frozen) {
            ThrowHelper.throwUnsupportedOperation();
        }
    }

    // Removes the array entry at the given index and refills the array from the overflow map.
    public final Object removeEntryAt(int i) {
        checkWritable();
        Object[] objArr = this.entries;
        Object obj = ((ComparableEntry) objArr[i]).value;
        // Moves the arraySize - i - 1 entries after index i one slot left, overwriting the removed
        // entry.
        System.arraycopy(objArr, i + 1, objArr, i, (this.arraySize - i) - 1);
        this.arraySize--;
        if (!this.overflow.isEmpty()) {
            // The first entry of the sorted overflow has its lowest key, so appending it at the
            // end of the array keeps the array sorted.
            Iterator it = ensureSortedOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entries[this.arraySize] = new ComparableEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.arraySize++;
            it.remove();
        }
        return obj;
    }

    @Override
    public final void clear() {
        checkWritable();
        if (this.arraySize != 0) {
            // Dropping the array is enough because putInternal allocates a fresh 16-slot array
            // when entries is null.
            this.entries = null;
            this.arraySize = 0;
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final ComparableEntry entryAt(int i) {
        if (i < this.arraySize) {
            return (ComparableEntry) this.entries[i];
        }
        throw new ArrayIndexOutOfBoundsException(i);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new ViewSet(this, (byte) 2);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArraySortedMap)) {
            return super.equals(obj);
        }
        ArraySortedMap arraySortedMap = (ArraySortedMap) obj;
        int size2 = size();
        if (size2 != arraySortedMap.size()) {
            return false;
        }
        int i = this.arraySize;
        // When the two maps split their entries differently between array and overflow, they are
        // compared as plain entry sets.
        if (i != arraySortedMap.arraySize) {
            return entrySet().equals(arraySortedMap.entrySet());
        }
        // With equal array sizes, entries are compared slot by slot, and the overflows are
        // compared only if any entries remain beyond the array.
        for (int i2 = 0; i2 < i; i2++) {
            if (!entryAt(i2).equals(arraySortedMap.entryAt(i2))) {
                return false;
            }
        }
        if (i != size2) {
            return this.overflow.equals(arraySortedMap.overflow);
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((ComparableEntry) this.entries[indexOfKey]).value;
        }
        return this.overflow.get(comparable);
    }

    // Binary search over the array part; returns -(insertion point + 1) when absent.
    public final int indexOfKey(Comparable comparable) {
        int i = this.arraySize;
        int i2 = i - 1;
        int i3 = 0;
        // Checks the largest key first, so a key above every array key is answered without a
        // search; with arraySize 3 that returns -4, which is insertion point 3.
        if (i2 >= 0) {
            int compareTo = comparable.compareTo(((ComparableEntry) this.entries[i2]).key);
            if (compareTo > 0) {
                return -(i + 1);
            }
            if (compareTo == 0) {
                return i2;
            }
        }
        while (i3 <= i2) {
            int i4 = (i3 + i2) / 2;
            int compareTo2 = comparable.compareTo(((ComparableEntry) this.entries[i4]).key);
            if (compareTo2 < 0) {
                i2 = i4 - 1;
            } else if (compareTo2 <= 0) {
                return i4;
            } else {
                i3 = i4 + 1;
            }
        }
        return -(i3 + 1);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 < this.arraySize; i2++) {
            i += this.entries[i2].hashCode();
        }
        // Adds the overflow's hash, itself a sum of entry hashes, so the total matches the
        // sum-of-entries rule that Map.hashCode uses.
        return this.overflow.size() > 0 ? i + this.overflow.hashCode() : i;
    }

    public final Set overflowEntries() {
        if (this.overflow.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return this.overflow.entrySet();
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        checkWritable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((ComparableEntry) this.entries[indexOfKey]).setValue(obj);
        }
        checkWritable();
        Object[] obj2 = this.entries;
        if (obj2 == null) {
            obj2 = new Object[16];
            this.entries = obj2;
        }
        // Decodes the insertion point, so an indexOfKey result of -17 gives 16, and such a key
        // goes straight to the overflow.
        int i = -(indexOfKey + 1);
        if (i >= 16) {
            return ensureSortedOverflow().put(comparable, obj);
        }
        int i2 = this.arraySize;
        // A full array evicts its last entry into the overflow and drops arraySize to 15, so the
        // insert below brings it back to 16.
        if (i2 == 16) {
            ComparableEntry comparableEntry = (ComparableEntry) obj2[i2 - 1];
            this.arraySize = i2 - 1;
            ensureSortedOverflow().put(comparableEntry.key, comparableEntry.value);
        }
        Object[] objArr = this.entries;
        // Shifts everything from index i one slot right; the last slot's content falls off, and it
        // is either empty or was just moved to the overflow.
        System.arraycopy(objArr, i, objArr, i + 1, (objArr.length - i) - 1);
        this.entries[i] = new ComparableEntry(this, comparable, obj);
        this.arraySize++;
        return null;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        checkWritable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return removeEntryAt(indexOfKey);
        } else if (this.overflow.isEmpty()) {
            return null;
        } else {
            return this.overflow.remove(comparable);
        }
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.arraySize;
    }
}
