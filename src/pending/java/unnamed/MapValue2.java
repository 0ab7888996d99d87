package unnamed;

import java.util.Collections;

/**
 * Immutable map sorted by key: default_ holds the keys in order and extends_ the value of each key
 * at the same position.
 */
public final class MapValue2 extends AbstractImmutableMap {
    public final SortedListSet default_;
    public final ImmutableList2 extends_;

    public MapValue2(SortedListSet keys, ImmutableList2 values) {
        this.default_ = keys;
        this.extends_ = values;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        int index = Collections.binarySearch(this.default_.backingList, key, this.default_.comparator);
        return index >= 0 ? this.extends_.get(index) : null;
    }

    @Override
    public final int size() {
        return this.extends_.size();
    }

    @Override
    public final SortedListSet keySet() {
        return this.default_;
    }

    @Override
    public final ImmutableList2 values() {
        return this.extends_;
    }
}
