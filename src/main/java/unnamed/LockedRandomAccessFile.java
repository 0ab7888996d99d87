package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wraps a RandomAccessFile shared by readers created with {@link #newReader}.
 *
 * <p>{@link #close} only closes the file itself when no reader is registered.
 */
public final class LockedRandomAccessFile implements Closeable {
    /**
     * closed and readerCount are only read or changed while lock is held.
     */
    public boolean closed;
    public int readerCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public LockedRandomAccessFile(RandomAccessFile file) {
        this.file = file;
    }

    /**
     * Idempotent. With readers still registered, this marks the wrapper closed but leaves the file
     * open. The file is closed outside lock, under the monitor on this that also guards file
     * reads.
     */
    @Override
    public final void close() {
        lock.lock();
        try {
            if (closed) {
                return;
            }
            closed = true;
            if (readerCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            try {
                file.close();
            } catch (IOException e) {
                throw rethrow(e);
            }
        }
    }

    /**
     * Registers a new reader and creates it at {@code offset}. The reader is created after the lock is released.
     */
    public final RangeSource newReader(long offset) {
        // After close this throws IllegalStateException and registers no reader.
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            readerCount++;
        } finally {
            lock.unlock();
        }
        return new RangeSource(this, offset);
    }

    /**
     * Returns the size of the file, in bytes.
     */
    public final long size() throws IOException {
        // The closed check holds only at check time; a close after unlock is not seen here.
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            return file.length();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
