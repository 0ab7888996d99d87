/*
 * Growable byte buffer where size counts the valid bytes at the front of data, and copyData
 * returns just those bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends Accumulator {
    public byte[] data;
    public int size;

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final Object copyData() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] data = this.data;
        // Example: a length of 8 grows to 16 when asked for capacity 10, and to 20 when asked for
        // capacity 20.
        if (data.length < capacity) {
            // grow to at least double the current size
            int doubled = data.length * 2;
            this.data = Arrays.copyOf(data, capacity < doubled ? doubled : capacity);
        }
    }
}
