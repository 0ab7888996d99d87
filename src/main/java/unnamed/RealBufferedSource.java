/*
 * A buffered reader over another StreamSource. It pulls upstream data into an internal Buffer4 in
 * requests of up to 8192 bytes, then serves bytes, integers, strings, lines, hex numbers and
 * selections from that buffer. request loops until enough bytes are buffered or the upstream ends.
 * require turns a shortfall into EOFException, and the fixed-size reads call it first. After
 * close, most operations report the closed state through Preconditions.checkNotClosed.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSource
implements BufferedSource, StreamSource {
    public final StreamSource source;
    /**
     * This is set once by close and never cleared.
     */
    public boolean closed;
    /**
     * Holds bytes already pulled from the source but not yet consumed.
     */
    public final Buffer4 buffer;

    public RealBufferedSource(StreamSource source) {
        // A null source throws NullPointerException here.
        source.getClass();
        this.source = source;
        this.buffer = new Buffer4();
    }

    @Override
    public final ByteString6 readByteString(long l) {
        this.require(l);
        return this.buffer.readByteString(l);
    }

    /** As a plain source (for Buffer4.writeAll and sinks' writeAllFrom): the same as read. */
    @Override
    public final long read3(Buffer4 sink, long byteCount) {
        return read(sink, byteCount);
    }

    @Override
    public final long read(Buffer4 sink, long l) {
        sink.getClass();
        // A negative count goes to Preconditions.fail.
        if (l >= 0L) {
            if (!this.closed) {
                Buffer4 buffer = this.buffer;
                // The source is read only when the buffer is empty. A zero-byte request on an
                // empty buffer returns 0 without touching the source.
                if (buffer.size == 0L) {
                    if (l == 0L) {
                        return 0L;
                    }
                    // One upstream read of up to 8192 bytes is made, and -1 means the source has
                    // ended.
                    if (this.source.read3(buffer, 8192L) == -1L) {
                        return -1L;
                    }
                }
                // At most the buffered amount is moved, so fewer bytes than requested can come
                // back. Asking for 10000 with 8192 buffered moves 8192.
                return buffer.read(sink, Math.min(l, buffer.size));
            }
            Preconditions.checkNotClosed("closed");
            return 0L;
        }
        Preconditions.fail(Strings.appendLong(l, "byteCount < 0: "));
        return 0L;
    }

    public final long readLongLe() {
        try {
            this.require(8L);
            Buffer4 buffer = this.buffer;
            if (buffer.size < 8L) {
                throw new EOFException();
            }
            Buffer3 segment = buffer.head;
            segment.getClass();
            int pos = segment.readPos;
            int limit = segment.writePos;
            long l;
            // When the head segment holds fewer than 8 bytes, the value spans segments. Two
            // big-endian ints are then read and joined, high word first.
            if (limit - pos < 8L) {
                l = (buffer.readInt() & 0xFFFFFFFFL) << 32 | 0xFFFFFFFFL & buffer.readInt();
            } else {
                // In the fast path, all 8 bytes sit in one segment and are assembled big-endian
                // straight from its array.
                byte[] data = segment.data;
                long high = (data[pos] & 0xFFL) << 56 | (data[pos + 1] & 0xFFL) << 48 | (data[pos + 2] & 0xFFL) << 40
                        | (data[pos + 3] & 0xFFL) << 32 | (data[pos + 4] & 0xFFL) << 24
                        | (data[pos + 5] & 0xFFL) << 16 | (data[pos + 6] & 0xFFL) << 8;
                int next = pos + 8;
                l = high | data[pos + 7] & 0xFFL;
                // The size has to be reduced by hand here, because this path bypasses the buffer's
                // own read methods.
                buffer.size -= 8L;
                // A fully consumed head segment is unlinked and returned to the pool. Otherwise
                // only its read position moves forward.
                if (next == limit) {
                    buffer.head = segment.unlink();
                    SegmentPool.recycle(segment);
                } else {
                    segment.readPos = next;
                }
            }
            // reverse the byte order to get the little-endian value
            return (l & 0xFFL) << 56 | ((~0xFFFFFFFFFFFFFFL & l) >>> 56 | (0xFF000000000000L & l) >>> 40
                    | (0xFF0000000000L & l) >>> 24 | (0xFF00000000L & l) >>> 8 | (0xFF000000L & l) << 8
                    | (0xFF0000L & l) << 24 | (0xFF00L & l) << 40);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void close() {
        try {
            // A second call does nothing. If closing the source throws, closed is already true but
            // the buffer is not cleared.
            if (!this.closed) {
                this.closed = true;
                this.source.close();
                this.buffer.clear();
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final short readShortLe() {
        this.require(2L);
        return this.buffer.readShortLe();
    }

    @Override
    public final void require(long l) {
        try {
            // A shortfall becomes EOFException, which is then thrown unchecked.
            if (!this.request(l)) {
                throw new EOFException();
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String readString(long l) {
        this.require(l);
        return this.buffer.readString(l, Charsets.UTF_8);
    }

    /**
     * Searches the buffered bytes for the byte, always starting at offset 0 and stopping before
     * toIndex, and reads more from the source while the search comes up short.
     */
    public final long indexOf(byte by, long l, long toIndex) {
        long from;
        long size;
        if (!this.closed) {
            if (0L <= toIndex) {
                // After a miss the next pass starts at the old buffer size, so bytes already
                // searched are skipped. For example, after 8192 bytes the next pass starts at
                // 8192.
                for (from = 0L; from < toIndex; from = Math.max(from, size)) {
                    Buffer4 buffer = this.buffer;
                    long index = buffer.indexOf(by, from, toIndex);
                    if (index != -1L) {
                        return index;
                    }
                    size = buffer.size;
                    // The search stops when the buffer already reaches toIndex or the source has
                    // ended, and then -1 is returned.
                    if (size >= toIndex || this.source.read3(buffer, 8192L) == -1L) break;
                }
                return -1L;
            }
            // A negative toIndex goes to Preconditions.fail.
            Preconditions.fail(Strings.appendLong(toIndex, "fromIndex=0 toIndex="));
            return 0L;
        }
        Preconditions.checkNotClosed("closed");
        return 0L;
    }

    public final int readIntLe() {
        this.require(4L);
        // The buffer reads big-endian, so the bytes are swapped to give the little-endian value.
        return JobFactory.swapEndian(this.buffer.readInt());
    }

    @Override
    public final long readHexadecimalUnsignedLong() throws EOFException {
        this.require(1L);
        int n = 0;
        while (true) {
            // Asking for n+1 bytes makes sure the next byte is buffered before it is inspected. At
            // end of stream the digits gathered so far are parsed.
            int next = n + 1;
            boolean available = this.request(next);
            Buffer4 buffer = this.buffer;
            if (available) {
                byte b = buffer.getByteAt(n);
                // These are the ASCII ranges '0'–'9', 'a'–'f' and 'A'–'F'.
                if (b >= 0x30 && b <= 0x39 || b >= 0x61 && b <= 0x66 || b >= 0x41 && b <= 0x46) {
                    n = next;
                    continue;
                }
                // If the very first byte is not a hex digit, the exception shows that byte in hex.
                // For example, 'g' appears as 0x67.
                if (n == 0) {
                    ContinuationInterceptorHelper.checkRadix(16);
                    String string = Integer.toString(b, 16);
                    string.getClass();
                    throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x".concat(string));
                }
            }
            // The buffer now starts with every hex digit found, and its own parser reads them.
            return buffer.readHexadecimalUnsignedLong();
        }
    }

    @Override
    public final Buffer4 buffer2() {
        return this.buffer;
    }

    @Override
    public final byte[] readByteArray(long l) {
        this.require(l);
        return this.buffer.readByteArray(l);
    }

    @Override
    public final boolean isOpen() {
        return this.closed ^ true;
    }

    @Override
    public final InputStream inputStream() {
        // Returns an InputStream view that reads through this source.
        return new BufferInputStream(this, (byte)1);
    }

    @Override
    public final boolean exhausted() {
        if (!this.closed) {
            // Returns true only when the buffer is empty and the upstream reports its end. This
            // may pull up to 8192 bytes as a side effect.
            return this.buffer.exhausted() && this.source.read3(this.buffer, 8192L) == -1L;
        }
        Preconditions.checkNotClosed("closed");
        return false;
    }

    @Override
    public final Timeout2 timeout() {
        return this.source.timeout();
    }

    @Override
    public final String readString(Charset charset) {
        charset.getClass();
        // All remaining upstream data is drained into the buffer, then decoded at once.
        this.buffer.writeAll(this.source);
        Buffer4 buffer = this.buffer;
        return buffer.readString(buffer.size, charset);
    }

    @Override
    public final long readAll(Buffer4 sink) {
        long l = 0L;
        // Each pass forwards only the bytes in completely filled segments and leaves the partial
        // tail buffered.
        while (this.source.read3(this.buffer, 8192L) != -1L) {
            long count;
            if ((count = this.buffer.completeSegmentByteCount()) <= 0L) continue;
            l += count;
            sink.write(this.buffer, count);
        }
        // Once the upstream has ended, the leftover tail is forwarded too, and the total count of
        // bytes moved is returned.
        long remaining = this.buffer.size;
        if (remaining <= 0L) return l;
        l += remaining;
        sink.write(this.buffer, remaining);
        return l;
    }

    @Override
    public final int select(SharedArrayList options) {
        options.getClass();
        if (!this.closed) {
            do {
                Buffer4 buffer = this.buffer;
                // A result of -2 means more bytes are needed, and `continue` jumps to the loop
                // condition, which reads more. A result of -1 means no option can match.
                int index = Buffers.matchTrie(buffer, options, true);
                if (index == -2) continue;
                if (index != -1) {
                    // Only on a match are that option's bytes consumed.
                    buffer.skip(options.items[index].size());
                    return index;
                }
                return -1;
            } while (this.source.read3(this.buffer, 8192L) != -1L);
            return -1;
        }
        Preconditions.checkNotClosed("closed");
        return 0;
    }

    @Override
    public final void skip(long l) {
        try {
            if (!this.closed) {
                // The buffer is refilled whenever it runs empty. If the source ends before l bytes
                // have been skipped, EOFException is thrown.
                while (l > 0L) {
                    long count;
                    Buffer4 buffer = this.buffer;
                    if (buffer.size == 0L && this.source.read3(buffer, 8192L) == -1L) {
                        throw new EOFException();
                    }
                    count = Math.min(l, this.buffer.size);
                    this.buffer.skip(count);
                    l -= count;
                }
                return;
            }
            Preconditions.checkNotClosed("closed");
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String readUtf8Line(long l) {
        try {
            if (l >= 0L) {
                // Scanning one byte past the limit lets a newline sit exactly at the limit, and
                // Long.MAX_VALUE is kept as is to avoid overflow. For example, limit 5 searches
                // offsets 0 to 5.
                long scanLength = l == Long.MAX_VALUE ? Long.MAX_VALUE : l + 1L;
                long newline = this.indexOf((byte)10, 0L, scanLength);
                Buffer4 buffer = this.buffer;
                if (newline != -1L) {
                    return Buffers.readLine(buffer, newline);
                }
                // A line is still accepted when "\r" is the last byte inside the scan and "\n"
                // comes right after it. Otherwise EOFException is thrown.
                if (scanLength >= Long.MAX_VALUE || !this.request(scanLength) || buffer.getByteAt(scanLength - 1L) != (byte)13 || !this.request(scanLength + 1L) || buffer.getByteAt(scanLength) != (byte)10) {
                    Buffer4 prefix = new Buffer4();
                    // Up to the first 32 buffered bytes are copied for the error message.
                    buffer.copyTo(prefix, 0L, Math.min(32L, buffer.size));
                    throw new EOFException("\\n not found: limit=" + Math.min(buffer.size, l) + " content="
                            + prefix.readByteString(prefix.size).utf8() + "\u2026");
                }
                return Buffers.readLine(buffer, scanLength);
            }
            Preconditions.fail(Strings.appendLong(l, "limit < 0: "));
            return null;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ")";
    }

    @Override
    public final String readUtf8LineStrict() {
        // With no limit, this fails only when the stream ends before any newline.
        return this.readUtf8Line(Long.MAX_VALUE);
    }

    @Override
    public final byte[] readByteArray() {
        this.buffer.writeAll(this.source);
        Buffer4 buffer = this.buffer;
        return buffer.readByteArray(buffer.size);
    }

    @Override
    public final int read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        Buffer4 buffer = this.buffer;
        // An empty buffer triggers one refill, and -1 means the source has ended.
        if (buffer.size == 0L && this.source.read3(buffer, 8192L) == -1L) {
            return -1;
        }
        return this.buffer.read(byteBuffer);
    }

    @Override
    public final byte readByte() {
        this.require(1L);
        return this.buffer.readByte();
    }

    @Override
    public final int readInt() {
        this.require(4L);
        return this.buffer.readInt();
    }

    @Override
    public final short readShort() {
        this.require(2L);
        return this.buffer.readShort();
    }

    @Override
    public final boolean request(long l) {
        if (l >= 0L) {
            if (!this.closed) {
                // Each upstream call adds at most 8192 bytes, so asking for 20000 on an empty
                // buffer takes at least three reads.
                while (this.buffer.size < l) {
                    if (this.source.read3(this.buffer, 8192L) != -1L) continue;
                    return false;
                }
                return true;
            }
            Preconditions.checkNotClosed("closed");
            return false;
        }
        Preconditions.fail(Strings.appendLong(l, "byteCount < 0: "));
        return false;
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount) {
        bytes.getClass();
        long size = bytes.length;
        long count = byteCount;
        // The offset and count are checked against the array length before anything is read.
        JobFactory.checkBounds(size, offset, count);
        Buffer4 buffer = this.buffer;
        if (buffer.size == 0L) {
            if (byteCount == 0) {
                return 0;
            }
            if (this.source.read3(buffer, 8192L) == -1L) {
                return -1;
            }
        }
        // The count is capped at the buffered byte count.
        byteCount = (int)Math.min(count, buffer.size);
        return this.buffer.read(bytes, offset, byteCount);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
