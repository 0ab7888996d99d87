package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableSet;

/**
 * Live set view over an OpenHashMap: mode 0 its entries, mode 1 its keys. Reads and removals act
 * on the map itself, and adding is unsupported.
 */
public final class MapView2 extends AbstractMutableSet {
    public final OpenHashMap map;
    public final byte mode;

    public MapView2(OpenHashMap map, byte mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0: {
                // An entry is contained when its key is present with an equal value.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                int index = this.map.indexOfKey(entry.getKey());
                return index >= 0 && ComposeParcelUtils.nullSafeEquals(this.map.values[index], entry.getValue());
            }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        switch (this.mode) {
            case 0:
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.size == 0;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new ArrayMapIterator(this.map, (byte) 0);
            default:
                return new ArrayIterator2(this.map);
        }
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean remove(Object obj) {
        OpenHashMap openHashMap = this.map;
        int index;
        switch (this.mode) {
            case 0: {
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                openHashMap.ensureOwnership();
                index = openHashMap.indexOfKey(entry.getKey());
                // The entry is removed only while the map still holds it with an equal value.
                if (index < 0 || !ComposeParcelUtils.nullSafeEquals(openHashMap.values[index], entry.getValue())) {
                    return false;
                }
                break;
            }
            default:
                openHashMap.ensureOwnership();
                index = openHashMap.indexOfKey(obj);
                if (index < 0) {
                    return false;
                }
                break;
        }
        openHashMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.ensureOwnership();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.ensureOwnership();
        return super.retainAll(collection);
    }
}
