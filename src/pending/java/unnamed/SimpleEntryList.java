/*
 * Presents a map's entries as a read-only list of immutable key/value pairs. Each pair is built
 * when requested.
 */
package unnamed;

import java.util.AbstractMap;

public final class SimpleEntryList extends ImmutableList2
{
    public final EntrySetView source;
    
    public SimpleEntryList(final EntrySetView source) {
        super((byte)3);
        this.source = source;
    }
    
    @Override
    public final Object get(final int n) {
        final EntrySetView source = this.source;
        final MapValue2 map = source.map;
        // The key at n comes from map.default_.backingList and the value from map.extends_ at the
        // same index, so both lists must stay aligned.
        final Object value = map.default_.backingList.get(n);
        final Object value2 = map.extends_.get(n);
        return new AbstractMap.SimpleImmutableEntry<>(value, value2);
    }
    
    @Override
    public final int size() {
        // The size follows map.extends_, the value list.
        return this.source.map.extends_.size();
    }
}
