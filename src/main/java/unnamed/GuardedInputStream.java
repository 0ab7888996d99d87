/*
 * Wraps an InputStream so that reads and close depend on a list of guard entries held beside the
 * delegate. Each read passes straight to the delegate. A result other than -1 is returned only
 * when the list is empty; otherwise the exception built by StringConcat.failure from the list's
 * iterator is thrown instead. close walks the list before closing the delegate, and any throwable
 * from that path is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedInputStream extends BaseStream {

    /** Guard entries checked on close and after every successful read. */
    public final ArrayList guards;

    public GuardedInputStream(InputStream delegate, ArrayList guards) {
        super(delegate);
        this.guards = guards;
    }

    @Override
    public void close() {
        try {
            // A pending guard aborts the close.
            for (Object action : guards) {
                if (action != null) {
                    DispatchHelper.throwClassCast();
                    // Returning here skips super.close(), so the delegate stays open while a
                    // non-null guard is in the list.
                    return;
                }
                try {
                    throw (Throwable) null;
                } catch (Throwable ignored) {
                }
            }

            // Close underlying stream once no guard is pending.
            super.close();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int read() throws IOException {
        int value = in.read();
        // End of stream is exempt: -1 is returned even with guards present, so a drained stream
        // never fails on read.
        boolean endOfStream = value == -1;
        if (!endOfStream) {
            Iterator iterator = guards.iterator();
            if (iterator.hasNext()) {
                throw StringConcat.failure(iterator);
            }
        }
        return value;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int value = in.read(buffer);
        boolean endOfStream = value == -1;
        if (!endOfStream) {
            Iterator iterator = guards.iterator();
            if (iterator.hasNext()) {
                throw StringConcat.failure(iterator);
            }
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int toRead = length;
        int value = in.read(buffer, offset, toRead);
        boolean endOfStream = value == -1;
        if (!endOfStream) {
            Iterator iterator = guards.iterator();
            if (iterator.hasNext()) {
                throw StringConcat.failure(iterator);
            }
        }
        return value;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final int DEFAULT_VALUE = 0;
}
