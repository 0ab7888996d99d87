/*
 * Serves media bytes from a ByteBuffer through Android's MediaDataSource, and reports the buffer's
 * limit as the size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(final ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public long getSize() {
        return (long) this.buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        ByteBuffer source = this.buffer;
        // A read at or beyond the limit returns -1, which signals end of data.
        if (position >= (long) source.limit()) {
            return -1;
        } else {
            ((Buffer) source).position((int) position);
            // The count is clipped to the bytes left. For example, with limit 100, position 90 and
            // size 32, only 10 bytes are copied and 10 is returned.
            int count = Math.min(size, source.remaining());
            source.get(buffer, offset, count);
            return count;
        }
    }

    @Override
    public void close() {
    }
}
