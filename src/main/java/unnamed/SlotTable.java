package unnamed;

import java.util.Arrays;

/**
 * A mutable hash map with open addressing. Slot i holds keys[i] and values[i]; its state is byte i
 * of metadata (eight bytes per long, lowest byte first): 0x80 empty, 0xFE deleted, 0xFF the sentinel
 * after the last slot, and a byte below 0x80 a full slot (the low seven bits of the key's hash).
 * The capacity is always a power of two minus one, so slots run 0..capacity-1 and byte capacity is
 * the sentinel; readers walk metadata.length - 1 groups of eight bytes (the last one seven).
 * control is the same array as metadata.
 */
public final class SlotTable {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int DEFAULT_CAPACITY = 6;

    public long[] metadata;
    public long[] control;
    public Object[] keys;
    public Object[] values;
    public int size;
    public int capacity;
    public int growthLimit;

    public SlotTable() {
        this(DEFAULT_CAPACITY);
    }

    public SlotTable(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(unloadedCapacity(initialCapacity));
    }

    // ---- sizing ----

    /** The smallest capacity of the form 2^n - 1 that is at least n (0 stays 0). */
    private static int normalizeCapacity(int n) {
        return n > 0 ? (-1 >>> Integer.numberOfLeadingZeros(n)) : 0;
    }

    /** How many entries a table of this capacity takes before it grows: 7/8 of it. */
    private static int loadedCapacity(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }

    /** The capacity needed to hold n entries without growing. */
    private static int unloadedCapacity(int n) {
        if (n == 7) {
            return 8;
        }
        return n + (n - 1) / 7;
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, normalizeCapacity(initialCapacity)) : 0;
        this.capacity = newCapacity;
        initializeMetadata(newCapacity);
        this.keys = new Object[newCapacity];
        this.values = new Object[newCapacity];
    }

    private void initializeMetadata(int capacity) {
        long[] metadata;
        if (capacity == 0) {
            metadata = new long[] {SENTINEL, 0L};
        } else {
            metadata = new long[(capacity + 15) >> 3];
            Arrays.fill(metadata, ALL_EMPTY);
            writeRawByte(metadata, capacity, SENTINEL);
        }
        this.metadata = metadata;
        this.control = metadata;
        this.growthLimit = loadedCapacity(capacity) - this.size;
    }

    private static long readRawByte(long[] metadata, int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private static void writeRawByte(long[] metadata, int index, long value) {
        int i = index >> 3;
        int shift = (index & 7) << 3;
        metadata[i] = (metadata[i] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        int h = key != null ? key.hashCode() : 0;
        h *= 0xcc9e2d51;
        return h ^ (h << 16);
    }

    // ---- lookup ----

    /** The slot holding key, or -1. */
    private int findKeyIndex(Object key) {
        int capacity = this.capacity;
        if (capacity == 0) {
            return -1;
        }
        int hash = hash(key);
        long h2 = hash & 0x7F;
        int index = (hash >>> 7) & capacity;
        for (int probe = 0; probe <= capacity; probe++) {
            long state = readRawByte(this.metadata, index);
            if (state == EMPTY) {
                return -1;
            }
            if (state == h2) {
                Object candidate = this.keys[index];
                if (candidate == key || (candidate != null && candidate.equals(key))) {
                    return index;
                }
            }
            index = (index + 1) & capacity;
            if (index == capacity) {
                // The sentinel byte is not a slot.
                index = 0;
            }
        }
        return -1;
    }

    private int findFirstAvailableSlot(int hash1) {
        int capacity = this.capacity;
        int index = hash1 & capacity;
        while (true) {
            if (index == capacity) {
                index = 0;
            }
            long state = readRawByte(this.metadata, index);
            if (state == EMPTY || state == DELETED) {
                return index;
            }
            index = (index + 1) & capacity;
        }
    }

    /**
     * The slot of key: its index when key is present; otherwise a new slot is taken for key (the
     * table grows first if it is full) and its index is returned inverted (negative). The caller
     * stores the key and value in the slot.
     */
    public int findInsertIndex(Object key) {
        int existing = findKeyIndex(key);
        if (existing >= 0) {
            return existing;
        }
        int hash = hash(key);
        int hash1 = hash >>> 7;
        if (this.growthLimit <= 0) {
            resize(this.capacity == 0 ? 7 : this.capacity * 2 + 1);
        }
        int index = findFirstAvailableSlot(hash1);
        if (readRawByte(this.metadata, index) == EMPTY) {
            this.growthLimit--;
        }
        this.size++;
        writeRawByte(this.metadata, index, hash & 0x7F);
        return ~index;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = this.metadata;
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        this.size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (readRawByte(oldMetadata, i) < EMPTY) {
                Object key = oldKeys[i];
                int hash = hash(key);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeRawByte(this.metadata, index, hash & 0x7F);
                this.keys[index] = key;
                this.values[index] = oldValues[i];
                this.size++;
                this.growthLimit--;
            }
        }
    }

    // ---- map operations ----

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? this.values[index] : null;
    }

    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public boolean contains(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public void set(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        this.keys[index] = key;
        this.values[index] = value;
    }

    /** Stores value under key and returns the value it replaced, or null. */
    public Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        Object previous = this.values[index];
        this.keys[index] = key;
        this.values[index] = value;
        return previous;
    }

    /** Removes key and returns its value, or null when it was absent. */
    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        return removeSlot(index);
    }

    /** Empties the slot at index and returns the value it held. */
    public Object removeSlot(int index) {
        this.size--;
        writeRawByte(this.metadata, index, DELETED);
        this.keys[index] = null;
        Object previous = this.values[index];
        this.values[index] = null;
        return previous;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    public void clear() {
        this.size = 0;
        if (this.capacity > 0) {
            Arrays.fill(this.metadata, ALL_EMPTY);
            writeRawByte(this.metadata, this.capacity, SENTINEL);
            Arrays.fill(this.keys, null);
            Arrays.fill(this.values, null);
        }
        this.growthLimit = loadedCapacity(this.capacity);
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        int written = 0;
        for (int i = 0; i < this.capacity; i++) {
            if (readRawByte(this.metadata, i) < EMPTY) {
                if (written++ > 0) {
                    builder.append(", ");
                }
                builder.append(this.keys[i] == this ? "(this)" : this.keys[i]).append('=').append(this.values[i] == this ? "(this)" : this.values[i]);
            }
        }
        return builder.append('}').toString();
    }
}
