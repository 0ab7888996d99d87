/*
 * Sorted map that keeps its smallest keys, at most 16 of them, in a sorted list searched by binary
 * search, and puts every larger key in a TreeMap. Lookups probe the list with findIndex first and
 * fall back to the tree. insert keeps the list at 16 entries by pushing its largest entry into the
 * tree, and removeAt pulls the tree's smallest entry back, so every list key stays below every
 * tree key. Both parts start as shared empty collections and are replaced by real ones on the
 * first write. Every write passes through checkMutable, which refuses changes once immutable is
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

public final class ArrayTreeMap extends AbstractMap {
    /**
     * Sorted by key and holding at most 16 entries; it stays the shared empty list until the first
     * insert.
     */
    public List arrayEntries;
    /**
     * Holds every key larger than all list keys; it stays the shared empty map until ensureTreeMap
     * installs a TreeMap.
     */
    public Map treeEntries;
    /**
     * Reverse-order view of the TreeMap, replaced together with treeEntries in ensureTreeMap.
     */
    public Map descendingView;
    /**
     * Created lazily by entrySet and reused on later calls.
     */
    public volatile ViewSet entrySetView;
    /**
     * When true, checkMutable rejects every mutating call.
     */
    public boolean immutable;
    public static final int NONE;

    static {
        NONE = 0;
    }

    public static ArrayTreeMap create() {
        ArrayTreeMap map = new ArrayTreeMap();
        map.arrayEntries = Collections.EMPTY_LIST;
        map.descendingView = map.treeEntries = Collections.EMPTY_MAP;
        return map;
    }

    public int size() {
        int arraySize = this.arrayEntries.size();
        return arraySize + this.treeEntries.size();
    }

    public boolean containsKey(Object key) {
        // The key must be Comparable; the cast fails otherwise, even when the key is absent.
        Comparable comparable = (Comparable) key;
        return this.findIndex(comparable) >= 0 || this.treeEntries.containsKey(comparable);
    }

    public Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = this.findIndex(comparable);
        Object value;
        if (index >= 0) {
            value = ((ArrayEntry) this.arrayEntries.get(index)).getValue();
        } else {
            // A negative index means the key is not in the list, so only the tree can still hold
            // it.
            value = this.treeEntries.get(comparable);
        }
        return value;
    }

    public Object put(Object comparable, Object value) {
        return this.insert((Comparable) comparable, value);
    }

    public Object remove(Object key) {
        this.checkMutable();
        Comparable comparable = (Comparable) key;
        int index = this.findIndex(comparable);
        // A list hit goes through removeAt so the list is topped up from the tree; an empty tree
        // is not touched at all.
        Object removed = index >= 0 ? this.removeAt(index) : (this.treeEntries.isEmpty() ? null : this.treeEntries.remove(comparable));
        return removed;
    }

    public final Set treeEntrySet() {
        Set entries = this.treeEntries.isEmpty() ? Collections.EMPTY_SET : this.treeEntries.entrySet();
        return entries;
    }

    public Object insert(Comparable comparable, Object value) {
        this.checkMutable();
        int index = this.findIndex(comparable);
        if (index >= 0) {
            return ((ArrayEntry) this.arrayEntries.get(index)).setValue(value);
        } else {
            this.checkMutable();
            // Swaps the shared empty list for a growable one before the first add.
            if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
                this.arrayEntries = (List) (new ArrayList(16));
            }

            // Decodes the insertion point: with keys [10,20,30], key 5 gives findIndex -1, so
            // index becomes 0.
            index = -(index + 1);
            // Insertion point 16 means the list is full and the key is above all its keys, so it
            // belongs in the tree; a key already there is overwritten and its old value returned.
            if (index >= 16) {
                SortedMap treeMap = this.ensureTreeMap();
                return treeMap.put(comparable, value);
            } else {
                // The array part is full: move its last entry over to the tree part
                if (this.arrayEntries.size() == 16) {
                    // Index 15 holds the largest list key, which is still below every tree key, so
                    // ordering between the parts holds after the move.
                    ArrayEntry last = (ArrayEntry) this.arrayEntries.remove(15);
                    SortedMap treeMap = this.ensureTreeMap();
                    treeMap.put(last.getKey(), last.getValue());
                }

                // A new key returns null; replaced values were returned on the earlier branch.
                this.arrayEntries.add(index, new ArrayEntry(this, comparable, value));
                return null;
            }
        }
    }

    /**
     * Called at the start of each mutator, including nested calls, so an immutable map fails
     * before either part changes.
     */
    public final void checkMutable() {
        if (this.immutable) {
            ThrowHelper.throwUnsupportedOperation();
        }
    }

    public final Object removeAt(int index) {
        this.checkMutable();
        Object value = ((ArrayEntry) this.arrayEntries.remove(index)).getValue();
        // Taking the tree's first, smallest entry keeps the list full and sorted, since that key
        // belongs after every remaining list key.
        if (!this.treeEntries.isEmpty()) {
            // Refill the array part with the first entry of the tree part
            Iterator iterator = this.ensureTreeMap().entrySet().iterator();
            this.arrayEntries.add(new ArrayEntry(this, (Map.Entry) iterator.next()));
            // Removing through the iterator drops the moved entry from the tree without a second
            // lookup.
            iterator.remove();
        }

        return value;
    }

    public Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new ViewSet(this, 0);
        }

        return this.entrySetView;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArrayTreeMap)) {
            return super.equals(other);
        } else {
            ArrayTreeMap that = (ArrayTreeMap) other;
            int size = this.size();
            if (size == that.size()) {
                int arraySize = this.arrayEntries.size();
                // Maps that split at different points can still hold the same mappings, so whole
                // entry sets are compared.
                if (arraySize != that.arrayEntries.size()) {
                    Set set1 = this.entrySet();
                    Set set2 = that.entrySet();
                    return set1.equals(set2);
                } else {
                    // With the same split, both sorted lists must hold equal entries at matching
                    // positions.
                    for (int i = 0; i < arraySize; ++i) {
                        if (!this.getEntry(i).equals(that.getEntry(i))) {
                            return false;
                        }
                    }

                    // The tree parts only need comparing when entries spilled past the list.
                    if (arraySize != size) {
                        return this.treeEntries.equals(that.treeEntries);
                    }
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int arraySize = this.arrayEntries.size();
        int hash = 0;

        for (int i = 0; i < arraySize; ++i) {
            hash += this.getEntry(i).hashCode();
        }

        int result;
        // Adds the tree map's hash to the sum of the list entries' hashes, skipping the tree when
        // it is empty.
        if (this.treeEntries.size() > 0) {
            result = this.treeEntries.hashCode() + hash;
        } else {
            result = hash;
        }

        return result;
    }

    public void clear() {
        this.checkMutable();
        // The emptiness checks skip the calls on the shared empty placeholders.
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }

        if (!this.treeEntries.isEmpty()) {
            this.treeEntries.clear();
        }
    }

    /**
     * Binary search over the sorted array part. Returns the index of the key,
     * or -(insertionPoint + 1) when it is absent.
     */
    public final int findIndex(Comparable key) {
        int high = this.arrayEntries.size() - 1;
        if (high >= 0) {
            // The largest key is checked first, so a key past the end costs one comparison: with
            // keys [10,20,30], key 40 returns -4 at once.
            int cmp = key.compareTo(((ArrayEntry) this.arrayEntries.get(high)).getKey());
            if (cmp > 0) {
                return -(high + 1 + 1);
            }

            if (cmp == 0) {
                return high;
            }
        }

        int low = 0;

        while (low <= high) {
            // low + high stays small because insert keeps the list at 16 entries or fewer.
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((ArrayEntry) this.arrayEntries.get(mid)).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else {
                // cmp is zero here, so the key is found at mid.
                if (cmp <= 0) {
                    return mid;
                }

                low = mid + 1;
            }
        }

        // low is the insertion point: keys [10,20,30] and key 25 end with low 2, which gives -3.
        return -(low + 1);
    }

    public final Map.Entry getEntry(int index) {
        return (Map.Entry) this.arrayEntries.get(index);
    }

    /**
     * Installs a TreeMap and its descending view only while treeEntries is still the empty
     * placeholder; an existing TreeMap is returned as is. It checks mutability even when only
     * reading.
     */
    public final SortedMap ensureTreeMap() {
        this.checkMutable();
        if (this.treeEntries.isEmpty() && !(this.treeEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.treeEntries = treeMap;
            this.descendingView = treeMap.descendingMap();
        }

        return (SortedMap) this.treeEntries;
    }
}
