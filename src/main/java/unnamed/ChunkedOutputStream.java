/*
 * Collects written bytes into a growing list of buffers from the pool's allocator, so earlier data
 * is never copied. When the current buffer is full, a new one is added. Its requested size is the
 * larger of the bytes still pending and twice what the last buffer holds. totalSize sums the bytes
 * written across all buffers, and getChunks returns the list itself.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedOutputStream extends OutputStream {
    public final BufferPool pool;
    public BoundedBufferWriter currentChunk;
    public final ArrayList chunks;

    public ChunkedOutputStream(BufferPool pool) {
        super();
        this.chunks = new ArrayList();
        this.pool = pool;
    }

    public static int totalSize(ChunkedOutputStream stream) {
        int total = 0;
        for(BoundedBufferWriter chunk : (ArrayList<BoundedBufferWriter>)stream.chunks) {
            total += chunk.written;
        }

        return total;
    }

    public static ArrayList getChunks(ChunkedOutputStream stream) {
        return stream.chunks;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        SharedHelpers allocator = this.pool.allocator;
        if(this.currentChunk == null) {
            allocator.getClass();
            // The first buffer is requested with the first write's length.
            this.currentChunk = SharedHelpers.Companion.newBuffer(length);
            this.chunks.add(this.currentChunk);
        }

        while(length > 0) {
            int count = Math.min(length, this.currentChunk.remaining);
            if(count == 0) {
                // For example, a full buffer holding 10 bytes with 3 bytes pending leads to a
                // request of max(3, 20) = 20.
                int newSize = Math.max(length, this.currentChunk.written * 2);
                allocator.getClass();
                BoundedBufferWriter chunk = SharedHelpers.Companion.newBuffer(newSize);
                this.currentChunk = chunk;
                this.chunks.add(chunk);
            }
            else {
                this.currentChunk.writeBytes(buffer, offset, count);
                offset += count;
                length -= count;
            }
        }
    }

    @Override
    public final void write(int value) {
        // With no buffer, or a full one, this falls back to the array path so allocation stays in
        // one place. Otherwise the byte goes straight to the sink and both counters move by one.
        if(this.currentChunk == null || this.currentChunk.remaining <= 0) {
            int length = 1;
            byte[] single = new byte[length];
            single[0] = ((byte)value);
            this.write(single, 0, length);
            return;
        }

        this.currentChunk.sink.writeByte(((byte)value));
        --this.currentChunk.remaining;
        ++this.currentChunk.written;
    }
}
