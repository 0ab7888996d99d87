/*
 * Set view over the entries of a MapValue2. Size comes from the map, contains looks the entry's
 * key up in the map, and iteration runs over a SimpleEntryList built by createAsList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends ImmutableSet {
    public final MapValue2 map;

    public EntrySetView(MapValue2 map) {
        super((byte) 3);
        this.map = map;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object object) {
        // Non-entries give false. An entry is contained only when the map returns a non-null value
        // equal to the entry's value, so an entry with a null value is never found.
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object obj = this.map.get(entry.getKey());
            if (obj != null && obj.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to Features.setHashCode over the map's own entrySet, so the hash follows the
        // map's entries.
        return Features.setHashCode(this.map.entrySet());
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ListIteratorProvider getIterable() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList2 createAsList() {
        return new SimpleEntryList(this);
    }
}
