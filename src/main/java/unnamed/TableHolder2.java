package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Read-only Map view of a SlotTable. Readers that know the table walk map directly.
 */
public final class TableHolder2 extends AbstractMap<Object, Object> {
    public final SlotTable map;

    public TableHolder2(SlotTable map) {
        this.map = map;
    }

    @Override
    public Object get(Object key) {
        return this.map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public int size() {
        return this.map.size;
    }

    // A full slot has the high bit of its control byte clear.
    @Override
    public Set<Entry<Object, Object>> entrySet() {
        Set<Entry<Object, Object>> entries = new LinkedHashSet<>();
        long[] metadata = this.map.metadata;
        int lastIndex = metadata.length - 2;
        for (int i = 0; i <= lastIndex; i++) {
            long word = metadata[i];
            int slots = i == lastIndex ? 7 : 8;
            for (int j = 0; j < slots; j++) {
                if ((word & 0xffL) < 128L) {
                    int index = (i << 3) + j;
                    entries.add(new SimpleImmutableEntry<>(this.map.keys[index], this.map.values[index]));
                }
                word >>= 8;
            }
        }
        return entries;
    }
}
