/*
 * Immutable sorted map from long keys to objects: indexOfKey binary-searches the first size keys,
 * and put returns a fresh instance instead of changing this one. Null values count as absent, so
 * put drops them while copying.
 */
package unnamed;

public final class LongSparseArray2 {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseArray2(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the index of key, or a negative value when it is absent; an empty array gives -1.
     */
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    int mid = low + high >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // low is the insertion point here, so the result is -(insertion point + 1): keys
                // [2, 4, 6] searching 5 ends with low 2 and returns -3.
                low++;
                return -low;
            }
            long first = keys[0];
            if (first == key) {
                return 0;
            }
            if (first > key) {
                return -2;
            }
        }
        return -1;
    }

    public final LongSparseArray2 put(long key, Object value) {
        Object[] values1 = this.values;
        int dest = 0;
        int count = 0;

        // Counts non-null values over the whole values array; the new arrays hold those plus the
        // new entry.
        for (Object it : values1) {
            if (it != null) {
                count += 1;
            }
        }

        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            long[] keys = this.keys;
            int oldSize = this.size;
            int source = 0;

            // Copy the non-null entries below the new key, then insert it
            while (dest < newSize && source < oldSize) {
                long currentKey = keys[source];
                Object currentValue = values1[source];
                // The first larger key marks the insertion slot: putting 3 into keys [1, 5] copies
                // 1, writes 3 at index 1, then the second loop copies 5.
                if (currentKey > key) {
                    newKeys[dest] = key;
                    newValues[dest] = value;
                    dest++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[dest] = currentKey;
                    newValues[dest] = currentValue;
                    dest++;
                }
                source++;
            }

            // No old key was larger, so the new entry goes last, at index count, which equals dest
            // once every non-null entry has been copied.
            if (source == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (dest < newSize) {
                    long currentKey = keys[source];
                    Object currentValue = values1[source];
                    if (currentValue != null) {
                        newKeys[dest] = currentKey;
                        newValues[dest] = currentValue;
                        dest++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }

        return new LongSparseArray2(newSize, newKeys, newValues);
    }
}
