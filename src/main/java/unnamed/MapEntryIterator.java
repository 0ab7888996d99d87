/*
 * Walks a map's entries in two phases: first an indexed array part, then a second map's entry
 * iterator, created once and cached. The byte kind chooses the map type. Kind 0 casts to ArrayMap,
 * whose parts are entries and overflow. Kind 1 casts to ArrayTreeMap, with arrayEntries and
 * treeEntries. Any other kind casts to ArraySortedMap, with entries up to arraySize and then
 * overflow. position is the index of the last returned array entry, and canRemove allows one
 * remove after each next.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterator that goes over all the entries but prefers to iterate over the
 * entries that are backed by the array before iterating over the ones that are
 * backed by the overflow map.
 */
public final class MapEntryIterator implements Iterator {
    /**
     * Starts at -1, so the first next() reads index 0. Once it reaches the array size, it only
     * keeps counting and further entries come from the cached iterator.
     */
    public int position;
    public boolean canRemove;

    public final byte kind;

    public final AbstractMap map;
    /**
     * Shared by resolveIterator and getFallbackIterator. Once created, it is reused for the rest
     * of the iteration.
     */
    public Iterator cachedIterator;

    /**
     * The iterator is initialized with a reference to the AbstractMap whose
     * entries it will iterate over.
     */
    public MapEntryIterator(AbstractMap map, byte kind2) {
        this.kind = kind2;
        this.map = map;
        position = -1;
    }

    /**
     * Kinds 0 and 1 come here. Any other kind uses getFallbackIterator instead, because this
     * method's default branch casts to ArrayTreeMap.
     */
    public Iterator resolveIterator() {
        byte b = this.kind;
        AbstractMap map = this.map;
        switch (b) {
            case 0: {
                Iterator iterator = this.cachedIterator;
                if (iterator != null) {
                    return iterator;
                }
                ArrayMap arrayMap = (ArrayMap) map;
                Iterator it2 = arrayMap.overflow.entrySet().iterator();
                this.cachedIterator = it2;
                return it2;
            }
            default: {
                Iterator iterator2 = this.cachedIterator;
                if (iterator2 != null) {
                    return iterator2;
                }
                ArrayTreeMap treeMap = (ArrayTreeMap) map;
                Iterator it3 = treeMap.treeEntries.entrySet().iterator();
                this.cachedIterator = it3;
                return it3;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        byte b = this.kind;
        AbstractMap map = this.map;
        switch (b) {
            case 0: {
                // Reads the array size fresh on every call, so removals made through this iterator
                // are counted. The empty check comes first so an empty second part never creates
                // an iterator.
                int nextPos = position + 1;
                ArrayMap arrayMap = (ArrayMap) map;
                if (nextPos >= arrayMap.entries.size()) {
                    return !arrayMap.overflow.isEmpty() && resolveIterator().hasNext();
                }
                return true;
            }
            case 1: {
                int nextPos = position + 1;
                ArrayTreeMap treeMap = (ArrayTreeMap) map;
                if (nextPos >= treeMap.arrayEntries.size()) {
                    return !treeMap.treeEntries.isEmpty() && resolveIterator().hasNext();
                }
                return true;
            }
            default: {
                int nextPos = position + 1;
                ArraySortedMap sortedMap = (ArraySortedMap) map;
                if (nextPos >= sortedMap.arraySize) {
                    return !sortedMap.overflow.isEmpty() && getFallbackIterator().hasNext();
                }
                return true;
            }
        }
    }

    public Iterator getFallbackIterator() {
        Iterator iterator = this.cachedIterator;
        if (iterator != null) {
            return iterator;
        }
        ArraySortedMap sortedMap = (ArraySortedMap) this.map;
        Iterator it2 = sortedMap.overflow.entrySet().iterator();
        this.cachedIterator = it2;
        return it2;
    }

    @Override
    public final Object next() {
        byte byteVal = this.kind;
        AbstractMap map = this.map;
        switch (byteVal) {
            case 0: {
                // Any next() call permits one following remove(), whichever part the entry came
                // from.
                canRemove = true;
                ++position;
                ArrayMap arrayMap = (ArrayMap) map;
                if (position < arrayMap.entries.size()) {
                    return (Map.Entry) arrayMap.entries.get(position);
                }
                return (Map.Entry) resolveIterator().next();
            }
            case 1: {
                canRemove = true;
                ++position;
                ArrayTreeMap treeMap = (ArrayTreeMap) map;
                if (position < treeMap.arrayEntries.size()) {
                    return (Map.Entry) treeMap.arrayEntries.get(position);
                }
                return (Map.Entry) resolveIterator().next();
            }
            default: {
                canRemove = true;
                int pos = position + 1;
                position = pos;
                ArraySortedMap sortedMap = (ArraySortedMap) map;
                if (pos < sortedMap.arraySize) {
                    return (ComparableEntry) sortedMap.entries[pos];
                }
                // Past the array part, entries come from the second map, so the same position
                // counter must not be used to index it.
                return (Map.Entry) getFallbackIterator().next();
            }
        }
    }

    @Override
    public final void remove() {
        byte byteVal = this.kind;
        AbstractMap map = this.map;
        switch (byteVal) {
            case 0: {
                ArrayMap arrayMap = (ArrayMap) map;
                // Without a preceding next(), the call is reported through
                // Preconditions.checkState and returns before anything is removed.
                if (!canRemove) {
                    Preconditions.checkState("remove() was called before next()");
                    return;
                }
                // Cleared before removing, so a second remove() needs another next() first.
                canRemove = false;
                int modCount = ArrayMap.modCount;
                arrayMap.checkMutable();
                if (position < arrayMap.entries.size()) {
                    // Post-decrement removes the entry just returned and then steps position back
                    // by one. The next call to next() then reads that same index again. For
                    // example, after returning index 0 from [a, b, c] and removing it, position
                    // becomes -1 and next() reads index 0.
                    arrayMap.removeAt(position--);
                    return;
                } else {
                    // The last entry came from the second part, so removal goes through the cached
                    // iterator and position stays unchanged.
                    resolveIterator().remove();
                    return;
                }
            }
            case 1: {
                ArrayTreeMap treeMap = (ArrayTreeMap) map;
                if (!canRemove) {
                    Preconditions.checkState("remove() was called before next()");
                    return;
                }
                canRemove = false;
                int none = ArrayTreeMap.NONE;
                treeMap.checkMutable();
                if (position < treeMap.arrayEntries.size()) {
                    treeMap.removeAt(position--);
                    return;
                } else {
                    resolveIterator().remove();
                    return;
                }
            }
            default: {
                if (!canRemove) {
                    Preconditions.checkState("remove() was called before next()");
                    return;
                }
                canRemove = false;
                ArraySortedMap sortedMap = (ArraySortedMap) map;
                // Called before either kind of removal, as checkMutable is in the other branches.
                sortedMap.checkWritable();
                if (position < sortedMap.arraySize) {
                    // Same step-back as the other kinds, written with an explicit temporary:
                    // position drops by one before removeEntryAt runs on the old index.
                    int pos = position;
                    position = pos - 1;
                    sortedMap.removeEntryAt(pos);
                    return;
                } else {
                    getFallbackIterator().remove();
                    return;
                }
            }
        }
    }
}
