package unnamed;

import java.util.Arrays;

/**
 * A mutable hash set of objects kept in open-addressed slots: elements[i] holds slot i, and one
 * metadata byte per slot says whether the slot is full (its hash's low 7 bits, below 128), empty
 * (0x80) or deleted (0xFE); the byte after the last slot is 0xFF. Eight bytes are packed per long,
 * so readers walk metadata group by group (the last scanned group, metadata.length - 2, has 7
 * slots) and read elements[(group << 3) + byte] where the byte is below 128. The slot array is
 * also read as keys, table and values, the metadata as control: the same arrays under the names
 * the code uses. Capacities are 2^k - 1; the set grows when 7/8 of it is taken.
 */
public final class ObjectSet {
    public static final int EMPTY = 0x80;
    public static final int DELETED = 0xFE;
    public static final int SENTINEL = 0xFF;

    public long[] metadata;
    public long[] control;
    public Object[] elements;
    public Object[] keys;
    public Object[] table;
    public Object[] values;
    public int capacity;
    public int size;
    /** Slots marked deleted; they count as taken until the next rehash. */
    public int deleted;

    public ObjectSet() {
        this(6);
    }

    public ObjectSet(int initialCapacity) {
        setStorage(capacityFor(initialCapacity));
    }

    private void setStorage(int newCapacity) {
        this.capacity = newCapacity;
        long[] meta = newMetadata(newCapacity);
        Object[] slots = new Object[newCapacity];
        this.metadata = meta;
        this.control = meta;
        this.elements = slots;
        this.keys = slots;
        this.table = slots;
        this.values = slots;
        this.deleted = 0;
    }

    public boolean contains(Object element) {
        return find(this.metadata, this.elements, this.capacity, element) >= 0;
    }

    /** Adds the element; false when it was there already. */
    public boolean add(Object element) {
        if (find(this.metadata, this.elements, this.capacity, element) >= 0) {
            return false;
        }
        if (needsGrowth(this.capacity, this.size, this.deleted)) {
            rehash(ObjectSet.nextCapacity(this.capacity, this.size));
        }
        int slot = reserve(this.metadata, this.capacity, hash(element));
        if (byteAt(this.metadata, slot) == DELETED) {
            this.deleted--;
        }
        setByte(this.metadata, slot, hash(element) & 0x7F);
        this.elements[slot] = element;
        this.size++;
        return true;
    }

    /** Removes the element; false when it was not there. */
    public boolean remove(Object element) {
        int slot = find(this.metadata, this.elements, this.capacity, element);
        if (slot < 0) {
            return false;
        }
        setByte(this.metadata, slot, DELETED);
        this.elements[slot] = null;
        this.size--;
        this.deleted++;
        return true;
    }

    public void clear() {
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setByte(this.metadata, this.capacity, SENTINEL);
        Arrays.fill(this.elements, null);
        this.size = 0;
        this.deleted = 0;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    private void rehash(int newCapacity) {
        long[] oldMeta = this.metadata;
        Object[] oldSlots = this.elements;
        int oldCapacity = this.capacity;
        setStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (byteAt(oldMeta, i) < 0x80) {
                Object element = oldSlots[i];
                int slot = reserve(this.metadata, this.capacity, hash(element));
                setByte(this.metadata, slot, hash(element) & 0x7F);
                this.elements[slot] = element;
            }
        }
    }

    // --- slot table helpers, shared with MapIteratorContext ---

    /** The smallest 2^k - 1 capacity (at least 7) that holds n entries below the 7/8 load. */
    public static int capacityFor(int n) {
        int needed = Math.max(7, n + n / 7 + 1);
        int capacity = 7;
        while (capacity < needed) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    /** Metadata for a capacity: every slot empty, the byte after the last slot the sentinel. */
    public static long[] newMetadata(int capacity) {
        long[] meta = new long[(capacity + 15) >> 3];
        Arrays.fill(meta, 0x8080808080808080L);
        setByte(meta, capacity, SENTINEL);
        return meta;
    }

    /** Grows when live entries fill over 7/16 of the slots; otherwise a rehash only clears deleted slots. */
    public static int nextCapacity(int capacity, int size) {
        return (size + 1) * 16 > capacity * 7 ? capacity * 2 + 1 : capacity;
    }

    public static boolean needsGrowth(int capacity, int size, int deleted) {
        return (size + deleted + 1) * 8 > capacity * 7;
    }

    public static int hash(Object o) {
        int h = (o == null ? 0 : o.hashCode()) * -862048943;
        return h ^ (h << 16);
    }

    public static int byteAt(long[] meta, int index) {
        return (int) (meta[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    public static void setByte(long[] meta, int index, int value) {
        int shift = (index & 7) << 3;
        meta[index >> 3] = (meta[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int start(int hash, int capacity) {
        return (hash >>> 7) % capacity;
    }

    /** The slot holding key, or -1. Probing stops at the first empty slot. */
    public static int find(long[] meta, Object[] slots, int capacity, Object key) {
        int h = hash(key);
        int h2 = h & 0x7F;
        int slot = start(h, capacity);
        for (int n = 0; n < capacity; n++) {
            int b = byteAt(meta, slot);
            if (b == EMPTY) {
                return -1;
            }
            if (b == h2) {
                Object candidate = slots[slot];
                if (candidate == key || (candidate != null && candidate.equals(key))) {
                    return slot;
                }
            }
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        return -1;
    }

    /** The first empty or deleted slot on the probe path of hash; the caller marks it full. */
    public static int reserve(long[] meta, int capacity, int hash) {
        int slot = start(hash, capacity);
        for (int n = 0; n < capacity; n++) {
            if (byteAt(meta, slot) >= 0x80) {
                return slot;
            }
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        throw new IllegalStateException("no free slot");
    }
}
