package unnamed;

/**
 * A map from object keys to int values, kept in the slot layout of ObjectSet (the cache of node
 * kind flags per class, of alignment line positions, and the states a derived state read, each
 * with its weight). A slot's value sits at the index indexOf returns, in values, weights and
 * flagsByIndex, which are the same array; control is the same array as metadata.
 */
public final class Factory2 {
    public long[] metadata;
    public long[] control;
    public Object[] keys;
    public int[] values;
    public int[] weights;
    public int[] flagsByIndex;
    public int capacity;
    public int size;
    public int deleted;

    public Factory2() {
        this(6);
    }

    public Factory2(int initialCapacity) {
        setStorage(ObjectSet.capacityFor(initialCapacity));
    }

    private void setStorage(int newCapacity) {
        this.capacity = newCapacity;
        this.metadata = ObjectSet.newMetadata(newCapacity);
        this.control = this.metadata;
        this.keys = new Object[newCapacity];
        this.values = new int[newCapacity];
        this.weights = this.values;
        this.flagsByIndex = this.values;
        this.deleted = 0;
    }

    /** The slot holding key, or -1 when the map has no such key. */
    public int indexOf(Object key) {
        return ObjectSet.find(this.metadata, this.keys, this.capacity, key);
    }

    /** The slot of key; for an absent key a newly reserved slot, inverted (negative). */
    public int find(Object key) {
        int slot = indexOf(key);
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

    /** Sets key's value, adding the key when it is new. */
    public void store(int value, Object key) {
        int index = find(key);
        if (index < 0) {
            index = ~index;
            this.keys[index] = key;
        }
        this.values[index] = value;
    }

    /** Removes the key in slot index with its value. */
    public void markRemoved(int index) {
        ObjectSet.setByte(this.metadata, index, ObjectSet.DELETED);
        this.keys[index] = null;
        this.size--;
        this.deleted++;
    }

    private void rehash(int newCapacity) {
        long[] oldMeta = this.metadata;
        Object[] oldKeys = this.keys;
        int[] oldValues = this.values;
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
