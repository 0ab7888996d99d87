/*
 * Closeable nesting-depth counter; each close undoes one level and raises an assertion error when
 * depth is already zero.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionGuard implements Closeable {
    public static final ThreadLocalValues maxDepth = new ThreadLocalValues((byte) 5);

    public int depth;

    @Override
    public final void close() {
        if (depth > 0) {
            depth--;
        } else {
            CheckFailures.throwAssertionError("Mismatched calls to RecursionDepth " +
                    "(possible error in core library)");
        }
    }
}
