/*
 * Min-heap of long keys in which each inserted key gets a stable handle. keys and slots are
 * parallel heap arrays, with slots[i] holding the handle stored at heap index i, and positions
 * maps each handle back to its heap index. Free handles are chained through positions, starting at
 * freeHead. insert sifts the new key up and returns its handle, remove takes a handle and moves
 * the displaced entry up or down, and lowestOrDefault reads the root. The same fields also serve
 * readFloatAttr, where keys holds the parser and size collects configuration flags.
 */
package unnamed;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

public final class IndexedLongHeap {
    // long[] of heap keys, or the XmlPullParser read by readFloatAttr
    public Object keys;
    public Object positions;
    // heap size, or the changing-configuration flags collected by addFlags
    public int size;
    public int[] slots;
    public int freeHead;

    public int insert(long key) {
        long[] keyArray = (long[]) keys;
        // When the next entry would not fit, keys and slots are replaced by arrays of twice the
        // length; for example, a length of 16 with size 16 grows to 32.
        if (size + 1 > keyArray.length) {
            int next = keyArray.length * 2;
            long[] nextKeys = new long[next];
            int[] nextSlots = new int[next];
            ArrayOps.copyLongs(keyArray, nextKeys, 0, 0, keyArray.length);
            ArrayOps.fillInts(0, 0, 14, slots, nextSlots);
            keys = nextKeys;
            slots = nextSlots;
        }
        int index = size++;
        int[] positionArray = (int[]) positions;
        // When freeHead has run past the end, no free handle is left. positions then doubles, and
        // each new cell points to the next index, which extends the free chain over the new
        // handles.
        if (freeHead >= positionArray.length) {
            int next = positionArray.length * 2;
            int[] nextPositions = new int[next];
            for (int i = 0; i < next; i++) {
                nextPositions[i] = i + 1;
            }
            // Copy initial positions
            ArrayOps.fillInts(0, 0, 14, positionArray, nextPositions);
            positionArray = nextPositions;
            positions = nextPositions;
        }
        // Pops the head of the free list, and its cell now records the heap index instead of the
        // next free handle.
        int handle = freeHead;
        freeHead = positionArray[handle];
        long[] currentKeys = (long[]) keys;
        currentKeys[index] = key;
        slots[index] = handle;
        positionArray[handle] = index;
        // Sift up: the parent of index i is (i+1)/2-1, so index 4 goes to 1 and index 1 goes to 0.
        // The loop stops once compareLongs of the parent key and the new key is not positive.
        while (index > 0) {
            int parent = ((index + 1) / 2) - 1;
            if (ComposeParcelUtils.compareLongs(currentKeys[parent], key) > 0) {
                swap(parent, index);
                index = parent;
            } else {
                break;
            }
        }
        return handle;
    }

    public void addFlags(int flags) {
        // Merges the flags with OR, so in the parser role size is a flag set, not a count.
        size |= flags;
    }

    public float readFloatAttr(TypedArray a, String name, int index, float defaultValue) {
        float value = CompatUtils.getFloatAttr(a, (XmlPullParser) keys, name, index, defaultValue);
        // After each read, the attribute array's changing-configuration flags are merged into
        // size.
        addFlags(a.getChangingConfigurations());
        return value;
    }

    public void swap(int i, int j) {
        long[] keyArray = (long[]) keys;
        int[] positionArray = (int[]) positions;
        long tempTime = keyArray[i];
        keyArray[i] = keyArray[j];
        keyArray[j] = tempTime;

        int tempIndex = slots[i];
        slots[i] = slots[j];
        slots[j] = tempIndex;

        // Once keys and handles have been swapped, both handles are pointed at their new indices
        // so that positions stays the inverse of slots.
        positionArray[slots[i]] = i;
        positionArray[slots[j]] = j;
    }

    /** The smallest key held, or defaultValue when the heap is empty. */
    public long lowestOrDefault(long defaultValue) {
        return size > 0 ? ((long[]) keys)[0] : defaultValue;
    }

    /**
     * Removes the key of the handle: the last entry takes its place and moves up or down until
     * the heap order holds again, and the handle joins the free list.
     */
    public void remove(int handle) {
        int[] positionArray = (int[]) positions;
        int index = positionArray[handle];
        // Moves the removed entry to the last slot and shrinks the heap. The handle's old index
        // now holds the former last key, which may need to move either way.
        swap(index, size - 1);
        size--;
        long[] keyArray = (long[]) keys;
        while (index > 0) {
            int parent = ((index + 1) / 2) - 1;
            if (ComposeParcelUtils.compareLongs(keyArray[parent], keyArray[index]) > 0) {
                swap(parent, index);
                index = parent;
            } else {
                break;
            }
        }
        // Sift down covers only indices below size/2, the ones with at least a left child; with
        // size 7 those are 0 to 2.
        int half = size >> 1;
        while (index < half) {
            int right = (index + 1) << 1;
            int left = right - 1;
            // right < size guards against a missing right child, and on equal keys the left child
            // is chosen; for example, index 1 has children 3 and 4.
            int child = right < size && keyArray[right] < keyArray[left] ? right : left;
            if (keyArray[child] < keyArray[index]) {
                swap(child, index);
                index = child;
            } else {
                break;
            }
        }
        // Pushes the handle back onto the free list, so its positions cell holds the next free
        // handle, not a heap index.
        positionArray[handle] = freeHead;
        freeHead = handle;
    }
}
