/*
 * Reads bytes in order from a window of a byte array that other readers may share, through the
 * BinaryWriter operations. The constructor fixes the window as offset up to offset plus length.
 * position is the cursor and limit is the exclusive end, so size() is the count of unread bytes.
 * Every method except writeBytes calls ensureAvailable with the byte count before moving position.
 * slice hands out a new reader over the next bytes, and flush and reset save and restore the
 * cursor as a mark.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class ByteArrayReader extends BinaryWriter {

    public final byte[] buffer;
    public final int limit;
    /**
     * -1 means no mark is stored; reset throws InvalidMarkException until flush has run at least
     * once.
     */
    public int markPosition = -1;
    public int position;

    public ByteArrayReader(byte[] bytes, int offset, int length) {
        CoreUtils.checkCondition("offset must be >= 0", offset >= 0);
        CoreUtils.checkCondition("length must be >= 0", length >= 0);
        int end = offset + length;
        // Example: offset 2 and length 5 on a 10-byte array give position 2 and limit 7, while
        // offset 6 and length 5 fail here because 11 exceeds 10.
        CoreUtils.checkCondition("offset + length exceeds array boundary", end <= bytes.length);
        this.buffer = bytes;
        this.position = offset;
        this.limit = end;
    }

    @Override // unnamed.BinaryWriter
    public final int position() {
        ensureAvailable(1);
        int current = this.position;
        this.position = current + 1;
        // Masking with 255 returns the byte as unsigned, so 0xFF reads as 255 rather than -1.
        return this.buffer[current] & 255;
    }

    @Override // unnamed.BinaryWriter
    public final void setPosition(int i) {
        ensureAvailable(i);
        // Skips i bytes relative to the current cursor rather than jumping to an absolute index.
        this.position += i;
    }

    @Override // unnamed.BinaryWriter
    public final int size() {
        return this.limit - this.position;
    }

    @Override // unnamed.BinaryWriter
    public final BinaryWriter slice(int length) {
        ensureAvailable(length);
        int start = this.position;
        this.position = start + length;
        // The new reader shares this array without copying, and this reader moves past the sliced
        // bytes.
        return new ByteArrayReader(this.buffer, start, length);
    }

    @Override // unnamed.BinaryWriter
    public final void writeTo(OutputStream outputStream, int i) throws IOException {
        ensureAvailable(i);
        outputStream.write(this.buffer, this.position, i);
        this.position += i;
    }

    @Override // unnamed.BinaryWriter
    public final void writeBytes(byte[] bytes, int i, int length) {
        System.arraycopy(this.buffer, this.position, bytes, i, length);
        this.position += length;
    }

    @Override // unnamed.BinaryWriter
    public final void write(ByteBuffer byteBuffer) {
        int remaining = byteBuffer.remaining();
        ensureAvailable(remaining);
        byteBuffer.put(this.buffer, this.position, remaining);
        this.position += remaining;
    }

    @Override // unnamed.BinaryWriter
    public final void flush() {
        // Records the cursor so a later reset can rewind to it; each call replaces the previous
        // mark.
        this.markPosition = this.position;
    }

    @Override // unnamed.BinaryWriter
    public final void reset() {
        int i = this.markPosition;
        if (i == -1) {
            throw new InvalidMarkException();
        }
        this.position = i;
    }
}
