package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A growable queue of bytes kept in a circular list of segments (head; size bytes in total).
 * Bytes are written at the tail and read from the head; moving bytes between buffers hands
 * whole segments over instead of copying them.
 */
public final class Buffer4 implements BufferedSource, StreamSource, ByteSink {
    static final int SEGMENT_SIZE = 8192;

    public Buffer3 head;
    public long size;

    // --- segments

    /** The tail segment, with room for at least minimumCapacity more bytes. */
    public Buffer3 writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > SEGMENT_SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            Buffer3 segment = new Buffer3();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        Buffer3 tail = head.prev;
        if (tail.writePos + minimumCapacity > SEGMENT_SIZE || !tail.owner || tail.shared) {
            Buffer3 segment = new Buffer3();
            tail.insertAfter(segment);
            return segment;
        }
        return tail;
    }

    private void append(Buffer3 segment) {
        if (head == null) {
            segment.next = segment;
            segment.prev = segment;
            head = segment;
        } else {
            head.prev.insertAfter(segment);
        }
    }

    /** Drops the head segment once it has been read to its end. */
    private void dropHeadIfEmpty() {
        if (head != null && head.readPos == head.writePos) {
            head = head.unlink();
        }
    }

    /** Bytes in full segments, which can be passed on without leaving a partial segment behind. */
    public long completeSegmentByteCount() {
        long result = size;
        if (result == 0) {
            return 0;
        }
        Buffer3 tail = head.prev;
        if (tail.writePos < SEGMENT_SIZE && tail.owner) {
            result -= tail.writePos - tail.readPos;
        }
        return result;
    }

    public long completeSegmentSize() {
        return completeSegmentByteCount();
    }

    /** A buffer has nothing downstream, so emitting keeps the bytes where they are. */
    public Buffer4 emitCompleteSegments() {
        return this;
    }

    // --- state

    @Override
    public Buffer4 buffer2() {
        return this;
    }

    @Override
    public boolean exhausted() {
        return size == 0;
    }

    @Override
    public boolean request(long byteCount) {
        return size >= byteCount;
    }

    @Override
    public void require(long byteCount) {
        if (size < byteCount) {
            throw new IllegalStateException(new EOFException());
        }
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout2 timeout() {
        return Timeout2.NONE;
    }

    public void clear() {
        skip(size);
    }

    @Override
    public void skip(long byteCount) {
        while (byteCount > 0) {
            if (head == null) {
                throw new IllegalStateException(new EOFException());
            }
            int step = (int) Math.min(byteCount, head.writePos - head.readPos);
            size -= step;
            byteCount -= step;
            head.readPos += step;
            dropHeadIfEmpty();
        }
    }

    public byte getByteAt(long index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("size=" + size + " index=" + index);
        }
        Buffer3 segment = head;
        while (true) {
            int count = segment.writePos - segment.readPos;
            if (index < count) {
                return segment.data[segment.readPos + (int) index];
            }
            index -= count;
            segment = segment.next;
        }
    }

    /** The index of the first b in [fromIndex, toIndex), or -1. */
    public long indexOf(byte b, long fromIndex, long toIndex) {
        toIndex = Math.min(toIndex, size);
        for (long i = Math.max(fromIndex, 0); i < toIndex; i++) {
            if (getByteAt(i) == b) {
                return i;
            }
        }
        return -1L;
    }

    // --- reading

    @Override
    public byte readByte() {
        if (size == 0) {
            throw new IllegalStateException(new EOFException());
        }
        byte b = head.data[head.readPos++];
        size--;
        dropHeadIfEmpty();
        return b;
    }

    @Override
    public short readShort() {
        return (short) (((readByte() & 0xff) << 8) | (readByte() & 0xff));
    }

    public short readShortLe() {
        int s = readShort() & 0xffff;
        return (short) (((s & 0xff) << 8) | (s >>> 8));
    }

    @Override
    public int readInt() {
        return ((readByte() & 0xff) << 24) | ((readByte() & 0xff) << 16) | ((readByte() & 0xff) << 8) | (readByte() & 0xff);
    }

    public long readLong() {
        return ((readInt() & 0xffffffffL) << 32) | (readInt() & 0xffffffffL);
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) {
        if (head == null) {
            return -1;
        }
        int count = Math.min(byteCount, head.writePos - head.readPos);
        System.arraycopy(head.data, head.readPos, sink, offset, count);
        head.readPos += count;
        size -= count;
        dropHeadIfEmpty();
        return count;
    }

    @Override
    public int read(ByteBuffer sink) {
        if (head == null) {
            return -1;
        }
        int count = Math.min(sink.remaining(), head.writePos - head.readPos);
        sink.put(head.data, head.readPos, count);
        head.readPos += count;
        size -= count;
        dropHeadIfEmpty();
        return count;
    }

    /** Moves up to byteCount bytes to sink; -1 when this buffer is empty. */
    @Override
    public long read(Buffer4 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (size == 0) {
            return -1L;
        }
        long count = Math.min(byteCount, size);
        sink.write(this, count);
        return count;
    }

    @Override
    public long read3(Buffer4 sink, long byteCount) {
        return read(sink, byteCount);
    }

    @Override
    public long readAll(Buffer4 sink) {
        long count = size;
        if (count > 0) {
            sink.write(this, count);
        }
        return count;
    }

    @Override
    public byte[] readByteArray() {
        return readByteArray(size);
    }

    @Override
    public byte[] readByteArray(long byteCount) {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (size < byteCount) {
            throw new IllegalStateException(new EOFException());
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    public ByteString6 readByteString() {
        return new ByteString6(readByteArray());
    }

    @Override
    public ByteString6 readByteString(long byteCount) {
        return new ByteString6(readByteArray(byteCount));
    }

    public String readString(long byteCount, Charset charset) {
        return new String(readByteArray(byteCount), charset);
    }

    @Override
    public String readString(Charset charset) {
        return readString(size, charset);
    }

    public String readUtf8() {
        return readString(size, StandardCharsets.UTF_8);
    }

    @Override
    public String readUtf8Line(long limit) {
        long newline = indexOf((byte) '\n', 0, limit == Long.MAX_VALUE ? size : Math.min(size, limit + 1));
        if (newline == -1) {
            return size != 0 ? readUtf8() : null;
        }
        String line;
        if (newline > 0 && getByteAt(newline - 1) == '\r') {
            line = readString(newline - 1, StandardCharsets.UTF_8);
            skip(2);
        } else {
            line = readString(newline, StandardCharsets.UTF_8);
            skip(1);
        }
        return line;
    }

    @Override
    public String readUtf8LineStrict() {
        long newline = indexOf((byte) '\n', 0, size);
        if (newline == -1) {
            throw new IllegalStateException(new EOFException("\\n not found: size=" + size));
        }
        return readUtf8Line(Long.MAX_VALUE);
    }

    @Override
    public long readHexadecimalUnsignedLong() throws EOFException {
        if (size == 0) {
            throw new EOFException();
        }
        long value = 0;
        int seen = 0;
        while (size > 0) {
            byte b = getByteAt(0);
            int digit;
            if (b >= '0' && b <= '9') {
                digit = b - '0';
            } else if (b >= 'a' && b <= 'f') {
                digit = b - 'a' + 10;
            } else if (b >= 'A' && b <= 'F') {
                digit = b - 'A' + 10;
            } else {
                break;
            }
            if ((value & 0xf000000000000000L) != 0) {
                throw new NumberFormatException("Number too large");
            }
            value = (value << 4) | digit;
            readByte();
            seen++;
        }
        if (seen == 0) {
            throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x" + Integer.toHexString(getByteAt(0) & 0xff));
        }
        return value;
    }

    /** Consumes the first option that the buffered bytes start with and returns its index; -1 if none. */
    @Override
    public int select(SharedArrayList options) {
        ByteString6[] items = options.items;
        for (int i = 0; i < items.length; i++) {
            ByteString6 option = items[i];
            int length = option.size();
            if (length <= size) {
                boolean matches = true;
                for (int j = 0; j < length && matches; j++) {
                    matches = getByteAt(j) == option.getByte(j);
                }
                if (matches) {
                    skip(length);
                    return i;
                }
            }
        }
        return -1;
    }

    /** The buffered bytes, without consuming them. */
    public ByteString6 head() {
        return prefix((int) Math.min(size, Integer.MAX_VALUE));
    }

    /** The first byteCount buffered bytes, without consuming them. */
    public ByteString6 prefix(int byteCount) {
        byte[] result = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            result[i] = getByteAt(i);
        }
        return new ByteString6(result);
    }

    /** Copies byteCount bytes from offset into out, without consuming them. */
    public Buffer4 copyTo(Buffer4 out, long offset, long byteCount) {
        for (long i = 0; i < byteCount; i++) {
            out.writeByte(getByteAt(offset + i));
        }
        return this;
    }

    /** Moves byteCount bytes into out. */
    public void writeTo(OutputStream out, long byteCount) throws IOException {
        while (byteCount > 0) {
            int step = (int) Math.min(byteCount, head.writePos - head.readPos);
            out.write(head.data, head.readPos, step);
            head.readPos += step;
            size -= step;
            byteCount -= step;
            dropHeadIfEmpty();
        }
    }

    @Override
    public InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() {
                return size > 0 ? readByte() & 0xff : -1;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                return Buffer4.this.read(sink, offset, byteCount);
            }

            @Override
            public int available() {
                return (int) Math.min(size, Integer.MAX_VALUE);
            }
        };
    }

    // --- writing

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(Buffer4 source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        }
        while (byteCount > 0) {
            Buffer3 segment = source.head;
            int available = segment.writePos - segment.readPos;
            if (byteCount >= available) {
                source.head = segment.unlink();
                append(segment);
                source.size -= available;
                size += available;
                byteCount -= available;
            } else {
                int count = (int) byteCount;
                write(segment.data, segment.readPos, count);
                segment.readPos += count;
                source.size -= count;
                byteCount = 0;
            }
        }
    }

    @Override
    public void write2(Buffer4 source, long byteCount) {
        write(source, byteCount);
    }

    public void writeFrom(Buffer4 source, long byteCount) {
        write(source, byteCount);
    }

    public void copyFrom(Buffer4 source, long byteCount) {
        write(source, byteCount);
    }

    public void copyFrom(Buffer4 source) {
        write(source, source.size);
    }

    public void move(Buffer4 source, long byteCount) {
        write(source, byteCount);
    }

    /** Takes all remaining bytes of source; the number taken. */
    public int write(ByteBuffer source) {
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            Buffer3 tail = writableSegment(1);
            int step = Math.min(remaining, SEGMENT_SIZE - tail.writePos);
            source.get(tail.data, tail.writePos, step);
            tail.writePos += step;
            remaining -= step;
        }
        size += byteCount;
        return byteCount;
    }

    public Buffer4 write(byte[] source) {
        return write(source, 0, source.length);
    }

    public Buffer4 write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Buffer3 tail = writableSegment(1);
            int step = Math.min(end - offset, SEGMENT_SIZE - tail.writePos);
            System.arraycopy(source, offset, tail.data, tail.writePos, step);
            tail.writePos += step;
            offset += step;
        }
        size += byteCount;
        return this;
    }

    public Buffer4 write(ByteString6 byteString) {
        byteString.writeTo(this, byteString.size());
        return this;
    }

    public Buffer4 writeByteString(ByteString6 byteString) {
        return write(byteString);
    }

    /** Reads source to its end into this buffer; the number of bytes read. */
    public long writeAll(StreamSource source) {
        long total = 0;
        long read;
        while ((read = source.read3(this, SEGMENT_SIZE)) != -1L) {
            total += read;
        }
        return total;
    }

    public Buffer4 writeByte(int b) {
        Buffer3 tail = writableSegment(1);
        tail.data[tail.writePos++] = (byte) b;
        size++;
        return this;
    }

    public Buffer4 writeShort(int s) {
        writeByte(s >>> 8);
        return writeByte(s);
    }

    public Buffer4 writeInt(int i) {
        writeByte(i >>> 24);
        writeByte(i >>> 16);
        writeByte(i >>> 8);
        return writeByte(i);
    }

    public Buffer4 writeLong(long v) {
        writeInt((int) (v >>> 32));
        return writeInt((int) v);
    }

    public Buffer4 writeUtf8(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    public Buffer4 writeUtf8(int beginIndex, int endIndex, String text) {
        return writeUtf8(text.substring(beginIndex, endIndex));
    }

    public Buffer4 writeCodePoint(int codePoint) {
        return writeUtf8(new String(Character.toChars(codePoint)));
    }

    public Buffer4 writeDecimalLong(long v) {
        return writeUtf8(Long.toString(v));
    }

    public Buffer4 writeHexadecimalLong(long v) {
        return writeUtf8(Long.toHexString(v));
    }

    @Override
    public String toString() {
        return size <= 64 ? "[size=" + size + " hex=" + head().hex() + "]" : "[size=" + size + "]";
    }
}
