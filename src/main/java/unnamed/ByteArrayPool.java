package unnamed;

import java.util.ArrayDeque;

/**
 * Byte buffers for JSON stream writing, kept for reuse while their total size stays under the pool
 * size.
 */
public class ByteArrayPool extends JsonPool {
    public final ArrayDeque arrays = new ArrayDeque();
    public int bytesTotal;

    /** A pooled buffer, or a new one of 8192 bytes when the pool is empty. */
    public byte[] take() {
        byte[] array;
        synchronized (this) {
            array = (byte[]) arrays.pollLast();
            if (array != null) {
                bytesTotal -= array.length;
            }
        }
        return array != null ? array : new byte[8192];
    }

    public void release(byte[] array) {
        synchronized (this) {
            if (bytesTotal + array.length < poolSize / 2) {
                bytesTotal += array.length;
                arrays.addLast(array);
            }
        }
    }
}
