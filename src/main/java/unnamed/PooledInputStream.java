/*
 * InputStream wrapper that passes stream calls to a bound PooledBufferedInputStream and is reused
 * through a shared static pool. obtain takes a wrapper from the pool, or creates one, and binds
 * the delegate. recycle clears the delegate and the stored exception and puts the wrapper back, so
 * it must not be used again until it is obtained anew. Reads and skip store any IOException in
 * lastException before rethrowing it, so the failure can be inspected after the call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    public static final ArrayDeque POOL = new ArrayDeque(0);
    public IOException lastException;
    public PooledBufferedInputStream delegate;

    // Reuses a recycled wrapper when one is available
    public static PooledInputStream obtain(PooledBufferedInputStream delegate) {
        ArrayDeque pool = POOL;
        PooledInputStream stream;
        // Pool access is synchronized on the deque itself, the same lock recycle uses for offer.
        synchronized (pool) {
            stream = (PooledInputStream) pool.poll();
        }
        if (stream == null) {
            stream = new PooledInputStream();
        }
        stream.delegate = delegate;
        return stream;
    }

    @Override
    public final int available() throws IOException {
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // Mark support is reported as true whatever the delegate is; getClass only throws
        // NullPointerException when no delegate is bound.
        delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buf) throws IOException {
        try {
            return delegate.read(buf);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int offset, int length) throws IOException {
        try {
            return delegate.read(bArr, offset, length);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            return delegate.skip(count);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    public final void recycle() {
        lastException = null;
        // recycle does not close the delegate; it only drops the reference.
        delegate = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
