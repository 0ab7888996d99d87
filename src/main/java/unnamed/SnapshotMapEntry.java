/*
 * Map entry that keeps its own copy of the value and writes changes through to the backing map of
 * the iterator it came from, keeping that iterator usable.
 */
package unnamed;

public final class SnapshotMapEntry extends SlotEntry2 implements Named2 {
    public Object value;
    public final CombinedIterator map;

    public SnapshotMapEntry(CombinedIterator snapshotStateMap, Object obj, Object obj2) {
        super(obj, obj2, (byte) 0);
        this.map = snapshotStateMap;
        this.value = obj2;
    }

    @Override // unnamed.SlotEntry2
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.SlotEntry2
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        HashArrayIterator hashArrayIterator = (HashArrayIterator) this.map.delegate;
        CompactHashMap map = hashArrayIterator.map;
        Object obj3 = this.key;
        // If the key was removed from the map in the meantime, only this entry's copy changes.
        if (!map.containsKey(obj3)) {
            return obj2;
        }
        // When the iterator is positioned, the element under its cursor is read before the put and
        // then re-inserted into the iterator's path from the map's root afterwards.
        if (hashArrayIterator.ready) {
            boolean z = hashArrayIterator.ready;
            if (!z) {
                FirestoreErrorMapper.throwNoSuchElement();
                throw null;
            }
            ArrayCursor arrayCursor = hashArrayIterator.levels[hashArrayIterator.level];
            Object obj4 = arrayCursor.items[arrayCursor.index];
            map.put(obj3, obj);
            hashArrayIterator.insert(obj4 != null ? obj4.hashCode() : 0, map.root, obj4, 0);
        } else {
            map.put(obj3, obj);
        }
        // Syncing the expected count stops the iterator from treating this write as a concurrent
        // modification.
        hashArrayIterator.expectedModCount = map.modCount;
        return obj2;
    }
}
