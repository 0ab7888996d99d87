package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Glide's ByteBuffer rewinder role (a StatefulStep, the copy's DataRewinder): each getState()
 * hands out the buffer with its position set back to 0. Kind 1 is the image header parser's
 * reader over the buffer's remaining bytes (StreamReader).
 */
public final class ByteBufferRewinder implements StatefulStep, StreamReader {
    public final ByteBuffer buffer;
    /** The kind BufferRewinderFactory made it under (0 for ByteBuffer data), 1 for a header reader. */
    public final byte kind;

    public ByteBufferRewinder(ByteBuffer buffer, byte kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Object getState() {
        this.buffer.position(0);
        return this.buffer;
    }

    /** The buffer belongs to the caller: nothing is held that needs releasing. */
    @Override
    public final void reset() {
    }

    @Override
    public final int readInt() throws IOException {
        return readShort() << 8 | readShort();
    }

    @Override
    public final short readShort() throws IOException {
        if (this.buffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) (this.buffer.get() & 0xFF);
    }

    /** -1 when no bytes are left. */
    @Override
    public final int readBytes(byte[] target, int length) {
        int count = Math.min(length, this.buffer.remaining());
        if (count == 0) {
            return -1;
        }
        this.buffer.get(target, 0, count);
        return count;
    }

    @Override
    public final long skip(long total) {
        int count = (int) Math.min(this.buffer.remaining(), total);
        this.buffer.position(this.buffer.position() + count);
        return count;
    }
}
