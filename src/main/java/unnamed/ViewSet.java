/*
 * Set view whose behaviour depends on kind. Kinds 0, 1 and 2 present the entries of an ArrayMap,
 * ArrayTreeMap or ArraySortedMap, and add, remove, clear and contains go straight to that backing
 * map. Kind 3 and any other value fall back to AbstractSet for changes, iterate through a data
 * iterator over this view, and read size from a counter field on the backing object.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class ViewSet extends AbstractSet {
    public final Object backing;
    public byte kind;

    /**
     * kind must match the type of backing, because every method casts backing by kind; a mismatch
     * fails with ClassCastException.
     */
    public ViewSet(Object obj, byte kind) {
        this.kind = kind;
        this.backing = obj;
    }

    /**
     * Builds the entry view over an ArrayTreeMap; the int argument is not used.
     */
    public ViewSet(ArrayTreeMap map, int i) {
        this((Object) map, (byte) 1);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                if (contains(entry)) {
                    return false;
                }
                ((ArrayMap) this.backing).put((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 1:
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    return false;
                }
                ((ArrayTreeMap) this.backing).insert((Comparable) entry2.getKey(), entry2.getValue());
                return true;
            case 2:
                Map.Entry entry3 = (Map.Entry) obj;
                if (contains(entry3)) {
                    return false;
                }
                ((ArraySortedMap) this.backing).putInternal((Comparable) entry3.getKey(), entry3.getValue());
                return true;
            default:
                // AbstractCollection's add throws UnsupportedOperationException, so non-map kinds
                // cannot be added to.
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.backing).clear();
                return;
            case 1:
                ((ArrayTreeMap) this.backing).clear();
                return;
            case 2:
                ((ArraySortedMap) this.backing).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Object obj2 = ((ArrayMap) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                // An entry counts as present when the map's value for its key matches the entry's
                // value by identity or equals. If get returns null for a missing key, an entry
                // with a null value also matches.
                if (obj2 == value) {
                    return true;
                }
                if (obj2 == null || !obj2.equals(value)) {
                    return false;
                }
                return true;
            case 1:
                Map.Entry entry2 = (Map.Entry) obj;
                Object obj3 = ((ArrayTreeMap) this.backing).get(entry2.getKey());
                Object value2 = entry2.getValue();
                if (obj3 == value2) {
                    return true;
                }
                if (obj3 == null || !obj3.equals(value2)) {
                    return false;
                }
                return true;
            case 2:
                Map.Entry entry3 = (Map.Entry) obj;
                Object obj4 = ((ArraySortedMap) this.backing).get(entry3.getKey());
                Object value3 = entry3.getValue();
                if (obj4 == value3) {
                    return true;
                }
                if (obj4 == null || !obj4.equals(value3)) {
                    return false;
                }
                return true;
            default:
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet, java.util.Set, java.lang.Iterable, java.util.Collection
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapEntryIterator((ArrayMap) this.backing, (byte) 0);
            case 1:
                return new MapEntryIterator((ArrayTreeMap) this.backing, (byte) 1);
            case 2:
                return new MapEntryIterator((ArraySortedMap) this.backing, (byte) 2);
            // Kind 3 and any unlisted kind iterate through a data iterator over this view, with
            // different tags, instead of a map entry iterator.
            case 3:
                return new DataIterator(this, (byte) 2);
            default:
                return new DataIterator(this, (byte) 4);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                if (!contains(entry)) {
                    return false;
                }
                ((ArrayMap) this.backing).remove(entry.getKey());
                return true;
            case 1:
                Map.Entry entry2 = (Map.Entry) obj;
                if (!contains(entry2)) {
                    return false;
                }
                ((ArrayTreeMap) this.backing).remove(entry2.getKey());
                return true;
            case 2:
                Map.Entry entry3 = (Map.Entry) obj;
                if (!contains(entry3)) {
                    return false;
                }
                ((ArraySortedMap) this.backing).remove(entry3.getKey());
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.backing).size();
            case 1:
                return ((ArrayTreeMap) this.backing).size();
            case 2:
                return ((ArraySortedMap) this.backing).size();
            case 3:
                // Non-map kinds read a size field from the backing object instead of calling a
                // method.
                return ((SortedMetadataList) this.backing).size;
            default:
                return ((AbstractPackedListView) this.backing).count;
        }
    }
}
