package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * An array map used as part of cache keys (options, transformations by class); keeps its hash
 * code until the map changes.
 */
public final class TransformationSet extends ArrayStorage {
    private int hashCode;

    public TransformationSet(int capacity) {
        super(capacity);
    }

    @Override
    public final void clear() {
        this.hashCode = 0;
        super.clear();
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.hashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        this.hashCode = 0;
        return super.putIfAbsent(key, value);
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        this.hashCode = 0;
        super.putAll(map);
    }

    /** Copies every entry of another set, as the SimpleArrayMap form does. */
    public final void putAll(TransformationSet map) {
        putAll((SimpleArrayMap) map);
    }

    @Override
    public final Object removeAt(int index) {
        this.hashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object remove(Object key) {
        this.hashCode = 0;
        return super.remove(key);
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = super.hashCode();
        }
        return this.hashCode;
    }
}
