package unnamed;

import java.util.Arrays;

/**
 * A map from object keys to int counts, open addressing with linear probing. findSlot gives the
 * slot of a key (negative when absent); counts[slot] is its count.
 */
public final class ObjectIntCounter {
    private static final Object FREE = null;

    public Object[] keys;
    public int[] counts;
    public int size;

    public ObjectIntCounter() {
        this(8);
    }

    public ObjectIntCounter(int capacity) {
        int slots = Integer.highestOneBit(Math.max(capacity, 4) * 2 - 1);
        this.keys = new Object[slots];
        this.counts = new int[slots];
    }

    private static Object mask(Object key) {
        return key == null ? ObjectIntCounter.class : key;
    }

    private int indexFor(Object key) {
        int h = key.hashCode();
        h ^= h >>> 16;
        return h & (keys.length - 1);
    }

    /** The slot holding key, or -1 when the key has no count. */
    public int findSlot(Object key) {
        Object k = mask(key);
        int i = indexFor(k);
        while (true) {
            Object present = keys[i];
            if (present == FREE) {
                return -1;
            }
            if (present.equals(k)) {
                return i;
            }
            i = (i + 1) & (keys.length - 1);
        }
    }

    /** Sets the count of key, adding the key when it is new. */
    public void put(int count, Object key) {
        Object k = mask(key);
        int i = indexFor(k);
        while (true) {
            Object present = keys[i];
            if (present == FREE) {
                keys[i] = k;
                counts[i] = count;
                size++;
                if (size * 4 > keys.length * 3) {
                    grow();
                }
                return;
            }
            if (present.equals(k)) {
                counts[i] = count;
                return;
            }
            i = (i + 1) & (keys.length - 1);
        }
    }

    /** Drops every key; the table keeps its size. */
    public void clear() {
        Arrays.fill(keys, FREE);
        Arrays.fill(counts, 0);
        size = 0;
    }

    private void grow() {
        Object[] oldKeys = keys;
        int[] oldCounts = counts;
        keys = new Object[oldKeys.length * 2];
        counts = new int[oldKeys.length * 2];
        size = 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != FREE) {
                put(oldCounts[i], oldKeys[i] == ObjectIntCounter.class ? null : oldKeys[i]);
            }
        }
    }
}
