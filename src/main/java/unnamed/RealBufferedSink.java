/*
 * Buffered writer in front of a ByteSink. Each write method appends to an in-memory Buffer4 and
 * then calls emitCompleteSegments, which passes on only the byte count given by
 * completeSegmentByteCount, so small writes build up in the buffer. flush sends whatever remains
 * and flushes the downstream sink, and close does the same before closing it. Once closed is set,
 * the write methods, flush and emitCompleteSegments report "closed" through
 * Preconditions.throwIllegalState, and a second close does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferSink {
    public final ByteSink sink;
    
    public final Buffer4 buffer;
    
    public boolean closed;

    @Override
    public final void write2(Buffer4 buffer, long byteCount) {
        // getClass() on the argument acts as a null check: a null buffer throws
        // NullPointerException before anything is written.
        buffer.getClass();
        if (!this.closed) {
            this.buffer.writeFrom(buffer, byteCount);
            emitCompleteSegments();
            return;
        }
        Preconditions.throwIllegalState("closed");
    }

    @Override
    public final BufferSink writeDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(j);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BufferSink writeByteString(ByteString6 byteString) {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.writeByteString(byteString);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    @Override
    public final Timeout2 timeout() {
        // The timeout is the wrapped sink's own.
        return this.sink.timeout();
    }

    @Override
    public final BufferSink writeHexadecimalLong(long v) {
        if (!this.closed) {
            this.buffer.writeHexadecimalLong(v);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final BufferSink write(byte[] source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.write(source, 0, source.length);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferSink writeByte(int b) {
        if (!this.closed) {
            this.buffer.writeByte(b);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferSink writeInt(int i) {
        if (!this.closed) {
            buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferSink writeShort(int s) {
        if (!this.closed) {
            this.buffer.writeShort(s);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    public RealBufferedSink(ByteSink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer4();
    }

    /**
     * Writes the buffered bytes and then closes the downstream sink even if that write failed. The
     * first failure is kept and rethrown.
     */
    @Override
    public final void close() {
        if (!this.closed) {
            Throwable thrown = null;
            try {
                if (this.buffer.size > 0) {
                    ByteSink sink = this.sink;
                    Buffer4 buffer = this.buffer;
                    sink.write2(buffer, buffer.size);
                }
            } catch (Throwable th) {
                thrown = th;
            }
            try {
                this.sink.close();
            } catch (Throwable th2) {
                if (thrown == null) {
                    thrown = th2;
                }
            }
            // Set before rethrowing, so a close that fails still leaves this sink closed and a
            // repeat call does nothing.
            this.closed = true;
            if (thrown != null) {
                // rethrow itself throws the original throwable unchanged, checked or not, so this
                // outer throw is never reached.
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public final int write(ByteBuffer buffer) {
        buffer.getClass();
        if (!this.closed) {
            // Returns the number of bytes Buffer4.write took from the ByteBuffer.
            int outputSize = this.buffer.write(buffer);
            emitCompleteSegments();
            return outputSize;
        }
        Preconditions.throwIllegalState("closed");
        return 0;
    }

    @Override
    public final BufferSink writeUtf8(String utf8String) {
        utf8String.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(utf8String);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            // Only a non-empty buffer is written, but the downstream flush runs on every call.
            if (this.buffer.size > 0) {
                ByteSink sink = this.sink;
                Buffer4 buffer = this.buffer;
                sink.write2(buffer, buffer.size);
            }
            this.sink.flush();
            return;
        }
        Preconditions.throwIllegalState("closed");
    }

    public final BufferSink emitCompleteSegments() {
        if (!this.closed) {
            // Only this count is written. The rest stays buffered until a later emit, flush or
            // close.
            long byteCount = this.buffer.completeSegmentByteCount();
            if (byteCount > 0) {
                this.sink.write2(this.buffer, byteCount);
            }
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    /**
     * Reads the source in chunks of up to 8192 bytes straight into the buffer until read3 returns
     * -1, emitting complete segments after each chunk. The total counts bytes read, not bytes sent
     * downstream.
     */
    public final long writeAllFrom(StreamSource source) {
        long totalRead = 0;
        while (true) {
            long readCount = source.read3(this.buffer, 8192L);
            if (readCount == -1) {
                return totalRead;
            }
            totalRead += readCount;
            emitCompleteSegments();
        }
    }

    @Override
    public final BufferSink writeRange(byte[] source, int byteCount) {
        source.getClass();
        if (!this.closed) {
            // Writes the first byteCount bytes of source, starting at index 0.
            this.buffer.write(source, 0, byteCount);
            emitCompleteSegments();
            return this;
        }
        Preconditions.throwIllegalState("closed");
        return null;
    }

    // Rethrows a checked or unchecked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
