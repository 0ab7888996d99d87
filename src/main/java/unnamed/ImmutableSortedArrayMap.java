/*
 * Small immutable map kept as parallel key and value arrays sorted by a comparator; every change
 * returns a new instance and leaves this one unchanged. Lookups are linear scans through indexOf,
 * which uses the comparator to test equality. insert keeps the array form up to 26 entries; beyond
 * that it hands all entries to SortedTree.fromMap.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public final class ImmutableSortedArrayMap extends AbstractEntryCollection {
    /**
     * Both arrays are index-aligned: values[i] belongs to keys[i].
     */
    public final Comparator comparator;
    public final Object[] keys;
    public final Object[] values;

    public ImmutableSortedArrayMap() {
        comparator = DocumentKey.COMPARATOR;
        keys = new Object[0];
        values = new Object[0];
    }

    public ImmutableSortedArrayMap(
            final Comparator comparator,
            final Object[] keys,
            final Object[] values) {
        super();
        this.keys = keys;
        this.values = values;
        this.comparator = comparator;
    }

    @Override
    public final AbstractEntryCollection insert(Object key, Object value) {
        final int idx = indexOf(key);
        int i = 0;
        final Comparator c = comparator;
        final var oldValues = values;
        var oldKeys = keys;
        if (idx != -1) {
            // If both the key and the value match by identity, this instance is returned, so no
            // copy is made when nothing changes.
            if (oldKeys[idx] == key && oldValues[idx] == value) return this;
            final var newKeys = new Object[oldKeys.length];
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            newKeys[idx] = key;
            final var newValues = new Object[oldValues.length];
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            newValues[idx] = value;
            return new ImmutableSortedArrayMap(c, newKeys, newValues);
        }
        if (oldKeys.length <= 25) {
            int insertPosition = 0;
            // Linear search for the first key that is not less than the new one; for example, keys
            // [a, c] and key b stop at position 1, giving [a, b, c].
            while (insertPosition < oldKeys.length
                    && c.compare(oldKeys[insertPosition], key) < 0) {
                ++insertPosition;
            }
            final var newKeys = new Object[oldKeys.length + 1];
            System.arraycopy(oldKeys, 0, newKeys, 0, insertPosition);
            newKeys[insertPosition] = key;
            System.arraycopy(oldKeys, insertPosition, newKeys, insertPosition + 1,
                    newKeys.length - insertPosition - 1);
            final var newValues = new Object[oldValues.length + 1];
            System.arraycopy(oldValues, 0, newValues, 0, insertPosition);
            newValues[insertPosition] = value;
            System.arraycopy(oldValues, insertPosition, newValues, insertPosition + 1,
                    newValues.length - insertPosition - 1);
            return new ImmutableSortedArrayMap(c, newKeys, newValues);
        }
        // With more than 25 existing keys the entries move into a HashMap, and SortedTree.fromMap
        // receives the comparator to restore ordering.
        final var map = new HashMap(oldKeys.length + 1);
        for (; i < oldKeys.length; i++) {
            map.put(oldKeys[i], oldValues[i]);
        }
        map.put(key, value);
        return SortedTree.fromMap(map, c);
    }

    public final Comparator getComparator() {
        return comparator;
    }

    /**
     * Positions an iterator at the first key at or after the given key, or at the end when every
     * key is smaller.
     */
    public final Iterator iteratorFrom(Object key) {
        for (int i = 0; i < keys.length; ++i) {
            if (comparator.compare(keys[i], key) >= 0) {
                return new ImmutableSortedMapIterator(this, i);
            }
        }
        return new ImmutableSortedMapIterator(this, keys.length);
    }

    /**
     * Returns the element at the end of the keys array, or null when the map is empty.
     */
    public final Object getFirstKey() {
        return keys.length > 0 ? keys[keys.length - 1] : null;
    }

    public final boolean isEmpty() {
        return keys.length == 0;
    }

    public final Iterator iterator() {
        return new ImmutableSortedMapIterator(this, 0);
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    public final int size() {
        return keys.length;
    }

    public final AbstractEntryCollection remove(Object key) {
        final int idx = indexOf(key);
        if (idx == -1) {
            return this;
        }
        // Removing one of n entries copies the prefix [0, idx) and shifts the suffix left by one;
        // for example, with n = 4 and idx = 1 it copies one key, then two.
        int i = keys.length - 1;
        final var newKeys = new Object[i];
        System.arraycopy(keys, 0, newKeys, 0, idx);
        System.arraycopy(keys, idx + 1, newKeys, idx, i - idx);
        i = values.length - 1;
        final var newValues = new Object[i];
        System.arraycopy(values, 0, newValues, 0, idx);
        System.arraycopy(values, idx + 1, newValues, idx, i - idx);
        return new ImmutableSortedArrayMap(comparator, newKeys, newValues);
    }

    public final Object getLastValue() {
        // Returns keys[0], the key at the start of the array, or null when the map is empty.
        return keys.length > 0 ? keys[0] : null;
    }

    public final int indexOf(Object key) {
        int i = 0;
        for (final var next : keys) {
            // The comparator decides a match, not equals, so any key that compares as 0 counts as
            // present.
            if (comparator.compare(key, next) == 0) {
                return i;
            } else {
                ++i;
            }
        }
        return -1;
    }

    @Override
    public final Object applyQuery(DocumentKey key) {
        final int idx = indexOf(key);
        if (idx != -1) {
            return values[idx];
        }
        return null;
    }
}
