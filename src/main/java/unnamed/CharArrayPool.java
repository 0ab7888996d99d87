package unnamed;

import java.util.ArrayDeque;

/**
 * Char buffers for JSON writing, kept for reuse while their total size stays under the pool size.
 */
public class CharArrayPool extends JsonPool {
    public final ArrayDeque arrays = new ArrayDeque();
    public int charsTotal;

    /** A pooled buffer, or a new one of 128 chars when the pool is empty. */
    public char[] take() {
        return take(128);
    }

    /** A pooled buffer, or a new one of size chars when the pool is empty. */
    public char[] take(int size) {
        char[] array;
        synchronized (this) {
            array = (char[]) arrays.pollLast();
            if (array != null) {
                charsTotal -= array.length;
            }
        }
        return array != null ? array : new char[size];
    }

    public void release(char[] array) {
        synchronized (this) {
            if (charsTotal + array.length < poolSize) {
                charsTotal += array.length;
                arrays.addLast(array);
            }
        }
    }
}
