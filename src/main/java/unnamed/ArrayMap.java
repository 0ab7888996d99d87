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

/**
 * A map of comparable keys that keeps up to maxArraySize entries in a sorted array (entries) and
 * the rest in a sorted overflow map (overflowView is its descending view), as the field sets of
 * messages keep their fields. Once made immutable (immutable set) every change is refused.
 */
public class ArrayMap extends AbstractMap {
    public static final int modCount;
    public final int maxArraySize;
    public List entries;
    public Map overflow;
    public Map overflowView;
    public boolean immutable;
    public volatile ViewSet entrySetView;

    static {
        modCount = 0;
    }

    public ArrayMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        this.entries = Collections.EMPTY_LIST;
        this.overflow = Collections.EMPTY_MAP;
        this.overflowView = Collections.EMPTY_MAP;
    }

    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    @Override
    public int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    public boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return findIndex(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        if (index >= 0) {
            return ((Entry) this.entries.get(index)).value;
        }
        return this.overflow.get(comparable);
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        if (index >= 0) {
            return ((Entry) this.entries.get(index)).setValue(value);
        }
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.maxArraySize);
        }
        int insertAt = -(index + 1);
        if (insertAt >= this.maxArraySize) {
            return overflowMap().put(comparable, value);
        }
        // A full array moves its last entry over to the overflow map
        if (this.entries.size() == this.maxArraySize) {
            Entry last = (Entry) this.entries.remove(this.maxArraySize - 1);
            overflowMap().put(last.key, last.value);
        }
        this.entries.add(insertAt, new Entry(this, comparable, value));
        return null;
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        if (index >= 0) {
            return removeAt(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    /** Removes the array entry at index and refills the array from the start of the overflow. */
    public final Object removeAt(int index) {
        checkMutable();
        Object value = ((Entry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            Iterator iterator = overflowMap().entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            this.entries.add(new Entry(this, (Comparable) first.getKey(), first.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new ViewSet(this, (byte) 0);
        }
        return this.entrySetView;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Binary search over the sorted array. Returns the index of the key, or -(insertionPoint + 1)
     * when it is absent.
     */
    public final int findIndex(Comparable key) {
        int high = this.entries.size() - 1;
        if (high >= 0) {
            int cmp = key.compareTo(((Entry) this.entries.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((Entry) this.entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    private SortedMap overflowMap() {
        checkMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.overflowView = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayMap)) {
            return super.equals(other);
        }
        ArrayMap that = (ArrayMap) other;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        int arraySize = this.entries.size();
        if (arraySize != that.entries.size()) {
            return entrySet().equals(that.entrySet());
        }
        for (int i = 0; i < arraySize; i++) {
            if (!getEntryAt(i).equals(that.getEntryAt(i))) {
                return false;
            }
        }
        if (arraySize != size) {
            return this.overflow.equals(that.overflow);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        int arraySize = this.entries.size();
        for (int i = 0; i < arraySize; i++) {
            hash += getEntryAt(i).hashCode();
        }
        if (this.overflow.size() > 0) {
            hash += this.overflow.hashCode();
        }
        return hash;
    }

    /** An entry of the array part; its value can be set while the map is mutable. */
    public static final class Entry implements Map.Entry, Comparable {
        public final ArrayMap owner;
        public final Comparable key;
        public Object value;

        public Entry(ArrayMap owner, Comparable key, Object value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        @Override
        public int compareTo(Object other) {
            return this.key.compareTo(((Entry) other).key);
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public Object setValue(Object newValue) {
            this.owner.checkMutable();
            Object old = this.value;
            this.value = newValue;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            Object otherValue = entry.getValue();
            return (this.key == null ? otherKey == null : this.key.equals(otherKey))
                    && (this.value == null ? otherValue == null : this.value.equals(otherValue));
        }

        @Override
        public int hashCode() {
            return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }
}
