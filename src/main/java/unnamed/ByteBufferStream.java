package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a buffer from its position to its limit, moving its position; mark and reset work on
 * that position.
 */
public final class ByteBufferStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPos = -1;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        return this.buffer.get() & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(len, available());
        this.buffer.get(b, off, count);
        return count;
    }

    @Override
    public final long skip(long n) {
        if (!this.buffer.hasRemaining()) {
            return 0;
        }
        long count = Math.min(n, available());
        this.buffer.position((int) (this.buffer.position() + count));
        return count;
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.markPos = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (this.markPos == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        this.buffer.position(this.markPos);
    }
}
