/*
 * Buffers writes to a FileOutputStream through a 64 KiB byte array borrowed from an ArrayPool, and
 * writes the array out whenever it fills and on flush. close flushes, closes the file even if the
 * flush throws, then returns the array to the pool and sets the field to null. After close the
 * buffer is gone, so further writes cannot use it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final ArrayPool bufferPool;
    public byte[] buffer;
    /**
     * Number of pending bytes at the front of buffer; it stays below buffer.length between calls
     * because a full buffer is written out immediately.
     */
    public int count;
    public final FileOutputStream out;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.bufferPool = arrayPool;
        this.buffer = (byte[]) arrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.out;
        try {
            flush();
        } finally {
            fileOutputStream.close();
        }
        // Hand the buffer back to the pool once the stream is closed.
        byte[] released = this.buffer;
        // A second close sees null here and does not return the array to the pool a second time.
        if (released != null) {
            this.bufferPool.put(released);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int buffered = this.count;
        FileOutputStream fileOutputStream = this.out;
        if (buffered > 0) {
            fileOutputStream.write(this.buffer, 0, buffered);
            this.count = 0;
        }
        fileOutputStream.flush();
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int start = offset + written;
            int buffered = this.count;
            FileOutputStream fileOutputStream = this.out;
            // Large writes skip the buffer when nothing is pending.
            if (buffered == 0 && remaining >= this.buffer.length) {
                fileOutputStream.write(bytes, start, remaining);
                return;
            }
            int min = Math.min(remaining, this.buffer.length - buffered);
            System.arraycopy(bytes, start, this.buffer, this.count, min);
            int newCount = this.count + min;
            this.count = newCount;
            written += min;
            byte[] buf = this.buffer;
            // Writing the full buffer at once resets count to 0, so the next pass or the next call
            // starts with an empty buffer.
            if (newCount == buf.length && newCount > 0) {
                fileOutputStream.write(buf, 0, newCount);
                this.count = 0;
            }
        } while (written < length);
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] buf = this.buffer;
        int position = this.count;
        int newCount = position + 1;
        this.count = newCount;
        buf[position] = (byte) b;
        if (newCount == buf.length && newCount > 0) {
            this.out.write(buf, 0, newCount);
            this.count = 0;
        }
    }
}
