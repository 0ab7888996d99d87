/*
 * Maps int slots to values in an AtomicReferenceArray. The array is swapped for a larger copy when
 * a slot lies past its end. Reads go through one read of the volatile field, so a single get sees
 * one array throughout.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public ConcurrentSlotArray(int initialCapacity) {
        array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int length() {
        return array.length();
    }

    public final Object get(int slot) {
        AtomicReferenceArray<Object> snapshot = array;
        // Slots past the end read as null instead of throwing; negative slots are still rejected
        // by the array.
        if (slot < snapshot.length()) {
            return snapshot.get(slot);
        }
        return null;
    }

    public final void put(int slot, Worker2 value) {
        AtomicReferenceArray<Object> currentArray = array;
        int currentLength = currentArray.length();
        if (slot < currentLength) {
            currentArray.set(slot, value);
            return;
        }
        // Example: length 4 and slot 9 give capacity 10; length 4 and slot 5 give 8.
        int newCapacity = Math.max(slot + 1, currentLength * 2);
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newCapacity);
        for (int i = 0; i < currentLength; i++) {
            newArray.set(i, currentArray.get(i));
        }
        newArray.set(slot, value);
        // The new array is published only after the old entries and the new value are copied in.
        array = newArray;
    }
}
