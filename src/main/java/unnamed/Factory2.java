package unnamed;

/**
 * A map from object keys to int values, kept in open-addressed arrays (the cache of node kind
 * flags per class and of alignment line positions). A slot's value sits at the index indexOf
 * returns, in both values and flagsByIndex, which are the same array.
 */
public final class Factory2 {
    public Object[] keys;
    public int[] values;
    public int[] flagsByIndex;
    public int size;

    public Factory2() {
        this(6);
    }

    public Factory2(int initialCapacity) {
        int capacity = 8;
        while (capacity < initialCapacity * 2) {
            capacity <<= 1;
        }
        this.keys = new Object[capacity];
        this.values = new int[capacity];
        this.flagsByIndex = this.values;
    }

    private static int slotOf(Object key, int capacity) {
        int hash = key.hashCode();
        hash ^= hash >>> 16;
        return hash & (capacity - 1);
    }

    /** The slot holding key, or -1 when the map has no such key. */
    public int indexOf(Object key) {
        if (key == null) {
            return -1;
        }
        Object[] table = this.keys;
        int capacity = table.length;
        int slot = slotOf(key, capacity);
        for (int probes = 0; probes < capacity; probes++) {
            Object current = table[slot];
            if (current == null) {
                return -1;
            }
            if (current.equals(key)) {
                return slot;
            }
            slot = (slot + 1) & (capacity - 1);
        }
        return -1;
    }

    /** Sets key's value, adding the key when it is new. */
    public void store(int value, Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        if ((this.size + 1) * 2 > this.keys.length) {
            grow();
        }
        int slot = insertSlot(this.keys, key);
        this.keys[slot] = key;
        this.values[slot] = value;
        this.size++;
    }

    private static int insertSlot(Object[] table, Object key) {
        int capacity = table.length;
        int slot = slotOf(key, capacity);
        while (table[slot] != null) {
            slot = (slot + 1) & (capacity - 1);
        }
        return slot;
    }

    private void grow() {
        Object[] oldKeys = this.keys;
        int[] oldValues = this.values;
        Object[] newKeys = new Object[oldKeys.length * 2];
        int[] newValues = new int[newKeys.length];
        for (int i = 0; i < oldKeys.length; i++) {
            Object key = oldKeys[i];
            if (key != null) {
                int slot = insertSlot(newKeys, key);
                newKeys[slot] = key;
                newValues[slot] = oldValues[i];
            }
        }
        this.keys = newKeys;
        this.values = newValues;
        this.flagsByIndex = newValues;
    }
}
