/*
 * Closeable depth counter: close decrements depth, and a close at depth zero or below only logs a
 * warning, so depth never drops below zero through close. instance and CURRENT both refer to one
 * thread-local store.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionGuard2 implements Closeable {
    public static final ThreadLocalValues instance = new ThreadLocalValues((byte) 2);
    /** The calling thread's guard (the same thread-local as instance). */
    public static final ThreadLocalValues CURRENT = instance;
    public int depth;

    @Override
    public final void close() {
        int i = this.depth;
        if (i > 0) {
            this.depth = i - 1;
        } else {
            Preconditions.warn("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }
}
