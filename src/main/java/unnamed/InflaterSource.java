package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates the bytes read from source (raw deflate data when the inflater is made with nowrap).
 * The inflater reads straight from the head segment of source's buffer; the bytes it has used
 * are skipped after each inflate.
 */
public final class InflaterSource implements StreamSource {
    public final RealBufferedSource source;
    public final Inflater inflater;
    public int bufferBytesHeldByInflater;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        source.getClass();
        inflater.getClass();
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read3(Buffer4 sink, long byteCount) {
        try {
            while (true) {
                long bytesInflated = readOrInflate(sink, byteCount);
                if (bytesInflated > 0L) {
                    return bytesInflated;
                }
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }
                if (this.source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Inflates at most one segment's room into sink; 0 when the inflater needs more input. */
    public final long readOrInflate(Buffer4 sink, long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount == 0L) {
            return 0L;
        }
        try {
            Buffer3 tail = sink.writableSegment(1);
            int toRead = (int) Math.min(byteCount, (long) (8192 - tail.writePos));
            refill();
            int bytesInflated = this.inflater.inflate(tail.data, tail.writePos, toRead);
            releaseBytesAfterInflate();
            if (bytesInflated > 0) {
                tail.writePos += bytesInflated;
                sink.size += bytesInflated;
                return bytesInflated;
            }
            if (tail.readPos == tail.writePos) {
                sink.head = tail.unlink();
                SegmentPool.recycle(tail);
            }
            return 0L;
        } catch (DataFormatException e) {
            throw sneakyThrow(new IOException(e));
        }
    }

    /** Hands the inflater the next buffered segment when it needs input; true when source is done. */
    public final boolean refill() {
        if (!this.inflater.needsInput()) {
            return false;
        }
        if (this.source.exhausted()) {
            return true;
        }
        Buffer3 head = this.source.buffer.head;
        this.bufferBytesHeldByInflater = head.writePos - head.readPos;
        this.inflater.setInput(head.data, head.readPos, this.bufferBytesHeldByInflater);
        return false;
    }

    public final void releaseBytesAfterInflate() {
        if (this.bufferBytesHeldByInflater == 0) {
            return;
        }
        int toRelease = this.bufferBytesHeldByInflater - this.inflater.getRemaining();
        this.bufferBytesHeldByInflater -= toRelease;
        this.source.skip(toRelease);
    }

    @Override
    public final Timeout2 timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
