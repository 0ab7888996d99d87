/*
 * Shows a CompactHashMap as a Set without copying it. Reads and removals go straight to
 * backingMap, and additions are refused. kind picks the behavior in each method: 0 treats elements
 * as Map.Entry objects, and any other value treats them as keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * An entry view (kind 0) or key view of a map that forwards its operations to the map.
 */
public final class MapEntryView extends SizedAbstractSet {
    public final byte kind;
    public final CompactHashMap backingMap;

    public MapEntryView(CompactHashMap backingMap, byte kind) {
        super(0);
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object o) {
        // Both kinds throw UnsupportedOperationException; for kind 0, a non-entry argument first
        // fails with ClassCastException.
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) o;
                throw new UnsupportedOperationException();
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Both kinds clear the whole backing map.
        switch (kind) {
            case 0:
                backingMap.clear();
                return;
        }
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0: {
                if (!(o instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                Object obj = backingMap.get(key);
                // A null lookup can mean a missing key or a key mapped to null, so containsKey
                // tells them apart: with the map {k=null}, the entry (k, null) is contained and
                // (j, null) is not.
                if (obj != null) return obj.equals(entry.getValue());
                return entry.getValue() == null && backingMap.containsKey(entry.getKey());
            }
            default: {
                return !backingMap.containsKey(o) ? false : true;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Kind 0 yields entries through a CombinedIterator. The other kind builds eight
                // EntryIterator2 cursors in mode 1 and hands them, with the map, to
                // VarargsCallSite.
                return new CombinedIterator(backingMap);
        }
        ArrayCursor[] iterators = new ArrayCursor[8];
        for (int i = 0; i < 8; ++i) {
            iterators[i] = new EntryIterator2((byte) 1);
        }
        return new VarargsCallSite(backingMap, iterators);
    }

    @Override
    public final boolean remove(Object o) {
        switch (kind) {
            case 0: {
                if (!(o instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // The entry is removed only while key still maps to the entry's value.
                return this.backingMap.remove(key, value);
            }
        }
        CompactHashMap m = backingMap;
        boolean removed = false;
        // Returns whether the key was present, not whether the removal itself changed anything.
        if (m.containsKey(o)) {
            m.remove(o);
            removed = true;
        }
        return removed;
    }

    @Override
    public final int computeSize() {
        switch (kind) {
            case 0:
                // Both kinds report the map's threshold field as the size.
                return backingMap.threshold;
            default:
                return backingMap.threshold;
        }
    }
}
