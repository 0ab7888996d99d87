package unnamed;

import androidx.collection.ArrayMap;

/** The app's name for an ArrayMap: a map kept in two compact arrays, with index access. */
public final class MapStorage<K, V> extends ArrayMap<K, V> {
    public MapStorage(int capacity) {
        super(capacity);
    }

    /** The index of the first entry whose value equals value, or -1 when none does. */
    public int indexOf(Object value) {
        for (int i = 0; i < size(); i++) {
            if (java.util.Objects.equals(valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }
}
