package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Several readable buffers read as one, in the order appended. readableBytes is the total still
 * unread; a buffer is closed and dropped once it has been read to its end.
 */
public final class MessageBuffer extends BinaryWriter {
    public final ArrayDeque<BinaryWriter> buffers = new ArrayDeque<>();
    public int readableBytes;

    /**
     * Takes over the buffer. The buffers of another MessageBuffer are moved over one by one, and
     * it is left empty.
     */
    public final void append(BinaryWriter buffer) {
        if (buffer instanceof MessageBuffer) {
            MessageBuffer other = (MessageBuffer) buffer;
            while (!other.buffers.isEmpty()) {
                this.buffers.add(other.buffers.remove());
            }
            this.readableBytes += other.readableBytes;
            other.readableBytes = 0;
            other.close();
            return;
        }
        this.buffers.add(buffer);
        this.readableBytes += buffer.size();
    }

    // The first buffer that still has bytes; fully read ones in front of it are closed.
    private BinaryWriter head() {
        BinaryWriter head = this.buffers.peek();
        while (head != null && head.size() == 0) {
            this.buffers.remove().close();
            head = this.buffers.peek();
        }
        return head;
    }

    public final int readUnsignedByte() {
        ensureAvailable(1);
        int value = head().position();
        this.readableBytes--;
        return value;
    }

    @Override // unnamed.BinaryWriter
    public final int position() {
        return readUnsignedByte();
    }

    /** Skips length bytes. */
    @Override // unnamed.BinaryWriter
    public final void setPosition(int length) {
        ensureAvailable(length);
        while (length > 0) {
            BinaryWriter head = head();
            int count = Math.min(length, head.size());
            head.setPosition(count);
            this.readableBytes -= count;
            length -= count;
        }
    }

    @Override // unnamed.BinaryWriter
    public final void writeBytes(byte[] bytes, int offset, int length) {
        ensureAvailable(length);
        while (length > 0) {
            BinaryWriter head = head();
            int count = Math.min(length, head.size());
            head.writeBytes(bytes, offset, count);
            this.readableBytes -= count;
            offset += count;
            length -= count;
        }
    }

    @Override // unnamed.BinaryWriter
    public final void write(ByteBuffer byteBuffer) {
        int length = byteBuffer.remaining();
        ensureAvailable(length);
        int limit = byteBuffer.limit();
        try {
            while (length > 0) {
                BinaryWriter head = head();
                int count = Math.min(length, head.size());
                // The limit is narrowed so the buffer reads only its share.
                byteBuffer.limit(byteBuffer.position() + count);
                head.write(byteBuffer);
                this.readableBytes -= count;
                length -= count;
            }
        } finally {
            byteBuffer.limit(limit);
        }
    }

    @Override // unnamed.BinaryWriter
    public final void writeTo(OutputStream outputStream, int length) throws IOException {
        ensureAvailable(length);
        while (length > 0) {
            BinaryWriter head = head();
            int count = Math.min(length, head.size());
            head.writeTo(outputStream, count);
            this.readableBytes -= count;
            length -= count;
        }
    }

    /**
     * Takes the next length bytes off the front as a new MessageBuffer. Whole buffers are moved;
     * only the last one may be sliced.
     */
    public final MessageBuffer split(int length) {
        ensureAvailable(length);
        MessageBuffer part = new MessageBuffer();
        while (length > 0) {
            BinaryWriter head = head();
            int size = head.size();
            if (size <= length) {
                part.append(this.buffers.remove());
                this.readableBytes -= size;
                length -= size;
            } else {
                part.append(head.slice(length));
                this.readableBytes -= length;
                length = 0;
            }
        }
        return part;
    }

    @Override // unnamed.BinaryWriter
    public final BinaryWriter slice(int length) {
        return split(length);
    }

    @Override // unnamed.BinaryWriter
    public final int size() {
        return this.readableBytes;
    }

    @Override // unnamed.BinaryWriter
    public final void close() {
        while (!this.buffers.isEmpty()) {
            this.buffers.remove().close();
        }
        this.readableBytes = 0;
    }
}
