package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values of a CompactHashMap; reads and removals go straight to the map. */
public final class MapValuesView extends AbstractCollection {
    public final CompactHashMap map;

    public MapValuesView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final int size() {
        return this.map.threshold;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        ArrayCursor[] cursors = new ArrayCursor[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new EntryIterator2((byte) 2);
        }
        return new VarargsCallSite(this.map, cursors);
    }
}
