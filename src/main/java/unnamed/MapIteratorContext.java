package unnamed;

/**
 * A mutable hash map of objects in the slot layout of ObjectSet: keys[i] and values[i] hold slot
 * i, metadata marks which slots are full. CoreUtils keeps multimaps in it (a value or an ObjectSet
 * of values per key). findKeyIndex gives the slot of a key, or, for a key not there yet, reserves
 * a slot for it (counted in size) and gives that slot inverted; the caller then writes the key and
 * value into it.
 */
public final class MapIteratorContext {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    public int deleted;

    public MapIteratorContext() {
        this(6);
    }

    public MapIteratorContext(int initialCapacity) {
        setStorage(ObjectSet.capacityFor(initialCapacity));
    }

    private void setStorage(int newCapacity) {
        this.capacity = newCapacity;
        this.metadata = ObjectSet.newMetadata(newCapacity);
        this.keys = new Object[newCapacity];
        this.values = new Object[newCapacity];
        this.deleted = 0;
    }

    public Object get(Object key) {
        int slot = ObjectSet.find(this.metadata, this.keys, this.capacity, key);
        return slot < 0 ? null : this.values[slot];
    }

    public boolean containsKey(Object key) {
        return ObjectSet.find(this.metadata, this.keys, this.capacity, key) >= 0;
    }

    public Object put(Object key, Object value) {
        int index = findKeyIndex(key);
        if (index < 0) {
            int slot = ~index;
            this.keys[slot] = key;
            this.values[slot] = value;
            return null;
        }
        Object old = this.values[index];
        this.values[index] = value;
        return old;
    }

    /** The slot of key; for an absent key a newly reserved slot, inverted (negative). */
    public int findKeyIndex(Object key) {
        int slot = ObjectSet.find(this.metadata, this.keys, this.capacity, key);
        if (slot >= 0) {
            return slot;
        }
        if (ObjectSet.needsGrowth(this.capacity, this.size, this.deleted)) {
            rehash(ObjectSet.nextCapacity(this.capacity, this.size));
        }
        int h = ObjectSet.hash(key);
        slot = ObjectSet.reserve(this.metadata, this.capacity, h);
        if (ObjectSet.byteAt(this.metadata, slot) == ObjectSet.DELETED) {
            this.deleted--;
        }
        ObjectSet.setByte(this.metadata, slot, h & 0x7F);
        this.size++;
        return ~slot;
    }

    /** Removes key and returns its value, or null when it was not there. */
    public Object remove(Object key) {
        int slot = ObjectSet.find(this.metadata, this.keys, this.capacity, key);
        return slot < 0 ? null : removeValueAt(slot);
    }

    /** Empties slot index and returns the value it held. */
    public Object removeValueAt(int index) {
        Object old = this.values[index];
        ObjectSet.setByte(this.metadata, index, ObjectSet.DELETED);
        this.keys[index] = null;
        this.values[index] = null;
        this.size--;
        this.deleted++;
        return old;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void clear() {
        setStorage(this.capacity);
        this.size = 0;
    }

    private void rehash(int newCapacity) {
        long[] oldMeta = this.metadata;
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        setStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ObjectSet.byteAt(oldMeta, i) < 0x80) {
                int h = ObjectSet.hash(oldKeys[i]);
                int slot = ObjectSet.reserve(this.metadata, this.capacity, h);
                ObjectSet.setByte(this.metadata, slot, h & 0x7F);
                this.keys[slot] = oldKeys[i];
                this.values[slot] = oldValues[i];
            }
        }
    }
}
