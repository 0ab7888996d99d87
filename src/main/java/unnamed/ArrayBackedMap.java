package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A read-only map over one array of alternating keys and values (key at 2i, value at 2i + 1) of
 * entryCount entries; equals and toString are HeatmapUtils.mapEquals/mapToString.
 */
public class ArrayBackedMap extends AbstractMap<Object, Object> {
    public final Object[] alternatingKeysAndValues;
    public final int entryCount;

    public ArrayBackedMap(Object[] alternatingKeysAndValues, int entryCount) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public int size() {
        return this.entryCount;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            public int size() {
                return entryCount;
            }

            @Override
            public Iterator<Entry<Object, Object>> iterator() {
                return new Iterator<Entry<Object, Object>>() {
                    private int index;

                    @Override
                    public boolean hasNext() {
                        return index < entryCount;
                    }

                    @Override
                    public Entry<Object, Object> next() {
                        if (index >= entryCount) {
                            throw new NoSuchElementException();
                        }
                        int i = 2 * index++;
                        return new SimpleImmutableEntry<>(alternatingKeysAndValues[i], alternatingKeysAndValues[i + 1]);
                    }
                };
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return HeatmapUtils.mapEquals(this, o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return HeatmapUtils.mapToString(this);
    }
}
