/*
 * Map over Comparable keys that keeps up to capacity entries in a sorted list and spills larger
 * keys into a sorted overflow map. Lookups binary-search the list, then fall back to overflow. put
 * keeps the list sorted and, when the list is full, pushes its largest entry into overflow.
 * removeAt refills the list with the smallest overflow entry, so overflow holds entries only while
 * the list is full. Mutators first call ensureMutable, which defers to ProtoUtils when readOnly is
 * set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public boolean readOnly;
    public static final int NONE = 0;
    /**
     * Narrowed to a byte, so the constructor argument keeps its value only within -128..127.
     */
    public final byte capacity;
    /**
     * Starts as the shared empty map; sortedOverflow swaps in a TreeMap on the first write.
     */
    public Map overflow;
    /**
     * Starts as the shared empty list; put replaces it with an ArrayList sized to capacity before
     * the first insert.
     */
    public List listEntries;
    public volatile MapEntrySet entries;

    public SortedArrayMap(int capacity) {
        this.capacity = (byte) capacity;
        this.listEntries = Collections.EMPTY_LIST;
        this.overflow = Collections.EMPTY_MAP;
    }

    public final SortedMap sortedOverflow() {
        ensureMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public final void clear() {
        ensureMutable();
        // The isEmpty checks avoid calling clear on the shared empty placeholders.
        if (!this.listEntries.isEmpty()) {
            this.listEntries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable<?> keyComparable = (Comparable<?>) key;
        return binarySearch(keyComparable) >= 0 || this.overflow.containsKey(keyComparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entries == null) {
            this.entries = new MapEntrySet(this, (byte) 1);
        }
        return this.entries;
    }

    /**
     * Returns the key's index, or -(insertionPoint + 1) when the key is absent. The last key is
     * tested first, so an append costs one comparison. With keys [2, 5, 9], key 10 returns -(2 +
     * 2) = -4 at once and key 9 returns 2. Key 6 narrows low to 2 and returns -3, which means
     * insert at 2.
     */
    public final int binarySearch(Comparable key) {
        int low = 0;
        int high = this.listEntries.size() - 1;
        if (high >= 0) {
            int comp = key.compareTo(((SortedEntry) this.listEntries.get(high)).key);
            if (comp > 0) {
                return -(high + 2);
            }
            if (comp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            Object midVal = ((SortedEntry) this.listEntries.get(mid)).key;
            int comp2 = key.compareTo(midVal);
            if (comp2 < 0) {
                high = mid - 1;
            } else if (comp2 <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    @Override
    public final Object get(Object key) {
        Comparable<?> keyComparable = (Comparable<?>) key;
        int index = binarySearch(keyComparable);
        if (index >= 0) {
            return ((SortedEntry) this.listEntries.get(index)).value;
        }
        return this.overflow.get(keyComparable);
    }

    public final Object put(Comparable key, Object value) {
        ensureMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return ((SortedEntry) this.listEntries.get(index)).setValue(value);
        }
        ensureMutable();
        if (this.listEntries.isEmpty() && !(this.listEntries instanceof ArrayList)) {
            this.listEntries = new ArrayList(this.capacity);
        }
        // Example with capacity 3 and keys [2, 5, 9]: putting 6 gives insertion point 2, so 9
        // moves to overflow and the list becomes [2, 5, 6]. Putting 10 gives 3, which is not below
        // capacity, so 10 goes straight to overflow.
        int insertionPoint = -(index + 1);
        if (insertionPoint >= this.capacity) {
            return sortedOverflow().put(key, value);
        }
        if (this.listEntries.size() == this.capacity) {
            SortedEntry entry = (SortedEntry) this.listEntries.remove(this.capacity - 1);
            sortedOverflow().put(entry.key, entry.value);
        }
        this.listEntries.add(insertionPoint, new SortedEntry(this, key, value));
        return null;
    }

    public final void ensureMutable() {
        if (!this.readOnly) {
            return;
        }
        ProtoUtils.throwUnsupportedOperation();
    }

    @Override
    public final Object put(Object entry, Object value) {
        // A key that arrives through the Map interface must be a MutableField, or this cast throws
        // ClassCastException.
        MutableField fieldKey = (MutableField) entry;
        return put(fieldKey, value);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        Comparable<?> keyComparable = (Comparable<?>) key;
        int index = binarySearch(keyComparable);
        if (index >= 0) {
            return removeAt(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(keyComparable);
    }

    @Override
    public final int size() {
        return this.listEntries.size() + this.overflow.size();
    }

    public final Object removeAt(int index) {
        ensureMutable();
        Object value = ((SortedEntry) this.listEntries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // The first overflow entry has the smallest overflow key, which is larger than every
            // list key, so appending it keeps the list sorted.
            Iterator it = sortedOverflow().entrySet().iterator();
            Map.Entry<? extends Comparable, Object> next = (Map.Entry) it.next();
            List list = this.listEntries;
            Comparable comparable = next.getKey();
            Object value2 = next.getValue();
            list.add(new SortedEntry(this, comparable, value2));
            it.remove();
        }
        return value;
    }

    /**
     * Yields only the overflow entries, not the list entries.
     */
    public final Iterable entriesIterable() {
        if (this.overflow.isEmpty()) {
            return BoundsUtils.EMPTY_ITERABLE;
        }
        return this.overflow.entrySet();
    }
}
