/*
 * Stores distinct objects in a power-of-two table of open-addressed slots. add probes linearly
 * from a mixed hash and doubles the table once size reaches threshold. backwardShiftDelete removes
 * an entry by pulling later members of its probe run back into the gap. insertAt reuses the same
 * fields differently: table becomes a circular array, size a write index, threshold a wrap mask
 * and mask the index that marks when the ring is full. The two uses are not compatible on one
 * instance.
 */
package unnamed;

public final class ObjectHashSet {
    public Object[] table;
    public int size;
    public int mask;
    public int threshold;

    // Open addressing with Fibonacci hashing and linear probing
    public void add(Object key) {
        Object[] tab = table;
        int mask = this.mask;
        // Mixes the hash by multiplying, then XORing the high 16 bits into the low ones, before
        // masking to a home slot. With mask 15, only the low four bits of the mixed value choose
        // among 16 slots. A null key throws NullPointerException here.
        int hash = key.hashCode() * -1640531527;
        int idx = (hash ^ hash >>> 16) & mask;
        Object cur = tab[idx];
        if (cur != null) {
            if (cur.equals(key)) return;
            // Steps forward one slot at a time, wrapping through the mask. An equal key returns
            // with no change; an empty slot receives the key. The loop ends only while at least
            // one slot stays empty.
            do {
                idx = (idx + 1) & mask;
                cur = tab[idx];
                if (cur == null) {
                    tab[idx] = key;
                    int h2 = size;
                    int newSize = h2 + 1;
                    size = newSize;
                    // Growth doubles the capacity and rehashes every entry. For example, capacity
                    // 16 becomes 32 with newMask 31 and threshold 24.
                    if (newSize >= threshold) {
                        Object[] oldTab = table;
                        int oldCap = oldTab.length;
                        int newCap = oldCap << 1;
                        int newMask = newCap - 1;
                        Object[] newTab = new Object[newCap];
                        int rem = newSize;
                        // Moves exactly newSize entries, reusing oldCap as a cursor that scans the
                        // old table downward to the next non-null slot. The counter stops the scan
                        // once every entry is moved.
                        while (rem-- != 0) {
                            int i = oldCap;
                            while (true) {
                                oldCap = i - 1;
                                cur = oldTab[oldCap];
                                if (cur != null) {
                                    break;
                                }
                                i = oldCap;
                            }
                            hash = cur.hashCode() * -1640531527;
                            idx = (hash ^ hash >>> 16) & newMask;
                            // Collisions in the new table probe linearly with no equality test,
                            // since the old entries are already distinct.
                            if (newTab[idx] != null) {
                                while (true) {
                                    idx = (idx + 1) & newMask;
                                    if (newTab[idx] == null) {
                                        break;
                                    }
                                }
                            }
                            newTab[idx] = oldTab[oldCap];
                        }
                        this.mask = newMask;
                        threshold = (int) (newCap * 0.75F);
                        table = newTab;
                    }
                    return;
                }
            } while (!cur.equals(key));

        } else {
            // The home slot was empty, so the key goes there directly; growth then follows the
            // same steps as the probing path.
            tab[idx] = key;
            int h2 = size;
            int newSize = h2 + 1;
            size = newSize;
            if (newSize >= threshold) {
                Object[] oldTab = table;
                int oldCap = oldTab.length;
                int newCap = oldCap << 1;
                int newMask = newCap - 1;
                Object[] newTab = new Object[newCap];
                int rem = newSize;
                while (rem-- != 0) {
                    int i = oldCap;
                    while (true) {
                        oldCap = i - 1;
                        cur = oldTab[oldCap];
                        if (cur != null) {
                            break;
                        }
                        i = oldCap;
                    }
                    hash = cur.hashCode() * -1640531527;
                    idx = (hash ^ hash >>> 16) & newMask;
                    if (newTab[idx] != null) {
                        while (true) {
                            idx = (idx + 1) & newMask;
                            if (newTab[idx] == null) {
                                break;
                            }
                        }
                    }
                    newTab[idx] = oldTab[oldCap];
                }
                this.mask = newMask;
                threshold = (int) (newCap * 0.75F);
                table = newTab;
            }
            return;
        }
    }

    /**
     * Writes elem at index size, then advances size using threshold as a wrap mask. For example,
     * with capacity 8 and threshold 7, size 7 wraps to 0. When the advanced index equals mask, the
     * ring is full and is doubled.
     */
    public void insertAt(Object elem) {
        Object[] tab = table;
        int h2 = size;
        tab[h2] = elem;
        h2 = ((h2 + 1) & threshold);
        size = h2;
        int curMask = mask;
        if (h2 == curMask) {
            int curLen = tab.length;
            int newLen = curLen << 1;
            // A negative doubled length means the int overflowed, which is reported as a runtime
            // error instead of allocating.
            if (newLen >= 0) {
                Object[] newTab = new Object[newLen];
                ArrayUtils.copyRange(0, curMask, curLen, tab, newTab);
                ArrayUtils.copyRange(curLen - curMask, 0, mask, table, newTab);
                table = newTab;
                // After the copy, mask restarts at 0, the write index moves to curLen (the old
                // capacity), and threshold becomes the wrap mask of the new length.
                mask = 0;
                size = curLen;
                threshold = newLen - 1;
            } else {
                DispatchingCallback.throwRuntime("Max array capacity exceeded");
            }
        }
    }

    /**
     * Removes the entry at pos from arr (masked by mask) without tombstones. It walks the
     * following probe run and moves back each entry whose home slot is not cyclically in (step,
     * pos], so every key stays reachable from its home. Example with mask 7, deleting at 2: a key
     * at 3 with home 2 moves to 2; a key at 4 with home 4 stays; an empty slot at 5 ends the walk
     * and clears slot 3.
     */
    public void backwardShiftDelete(int pos, int mask, Object[] arr) {
        size--;
        Object curKey;
        int step = pos;
        boolean moved;
        while (true) {
            pos = (pos + 1) & mask;
            Object obj = arr[pos];
            if (obj == null) {
                arr[step] = null;
                return;
            }
            curKey = obj;
            int h = curKey.hashCode() * -1640531527;
            int ideal = (h ^ h >>> 16) & mask;
            // The second test handles a run that has wrapped past the end of the array, where pos
            // is below step.
            if (step <= pos) {
                moved = step >= ideal || ideal > pos;
            } else {
                moved = step >= ideal && ideal > pos;
            }
            if (moved) {
                arr[step] = curKey;
                step = pos;
            }
        }
    }
}
