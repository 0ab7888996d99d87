package unnamed;

import androidx.collection.ArrayMap;

/** The app's name for an ArrayMap: a map kept in two compact arrays, with index access. */
public final class MapStorage<K, V> extends ArrayMap<K, V> {
    public MapStorage(int capacity) {
        super(capacity);
    }
}
