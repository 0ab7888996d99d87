package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * A small array-backed map; hands on to androidx's ArrayMap. size is the number of entries, kept
 * up to date by every change.
 */
public class ArrayStorage extends ArrayMap {
    public int size;

    public ArrayStorage(int capacity) {
        super(capacity);
    }

    @Override
    public void clear() {
        super.clear();
        this.size = super.size();
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        this.size = super.size();
        return previous;
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        Object previous = super.putIfAbsent(key, value);
        this.size = super.size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        super.putAll(map);
        this.size = super.size();
    }

    @Override
    public Object removeAt(int index) {
        Object previous = super.removeAt(index);
        this.size = super.size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = super.remove(key);
        this.size = super.size();
        return previous;
    }
}
