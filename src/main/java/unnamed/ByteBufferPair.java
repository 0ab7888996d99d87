/*
 * Collects bytes in a growable buffer that starts at 1024 bytes, and offers two key writers over
 * this same object, picked by kind.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBufferPair {
    public final OrderedKeyWriter defaultSink;
    public final OrderedKeyWriter alternateSink;
    public final ByteSink2 buffer;

    public ByteBufferPair() {
        ByteSink2 buffer1 = new ByteSink2();
        buffer1.position = 0;
        buffer1.buffer = new byte[1024];
        this.buffer = buffer1;
        this.defaultSink = new OrderedKeyWriter(this, (byte) 0);
        this.alternateSink = new OrderedKeyWriter(this, (byte) 1);
    }

    public final byte[] toByteArray() {
        ByteSink2 buffer1 = this.buffer;
        // Copies only the written prefix: after 5 bytes are written, the result has length 5, not
        // 1024.
        return Arrays.copyOf(buffer1.buffer, buffer1.position);
    }

    public final void write(byte[] bArr) {
        int length = bArr.length;
        ByteSink2 buffer1 = this.buffer;
        buffer1.ensureCapacity(length);
        for (byte b : bArr) {
            buffer1.buffer[buffer1.position++] = b;
        }
    }

    public final AbstractKeyWriter selectSink(int kind) {
        // Only kind 2 selects the alternate writer; every other kind gets the default one.
        return HashUtils.areEqual(kind, 2) ? this.alternateSink : this.defaultSink;
    }
}
