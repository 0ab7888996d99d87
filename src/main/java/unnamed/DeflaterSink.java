package unnamed;

import java.util.zip.Deflater;

/**
 * Compresses the bytes written to it with a deflater and writes the compressed bytes to a buffered
 * sink. Input segments are consumed as they are handed to the deflater.
 */
public final class DeflaterSink {
    public final RealBufferedSink sink;
    public final Deflater deflater;

    public DeflaterSink(RealBufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    /**
     * Drains the deflater into the sink's buffer until it needs more input. A sync flush makes it
     * give out everything it holds so far.
     */
    public final void deflate(boolean syncFlush) {
        Buffer4 buffer = this.sink.buffer;
        while (true) {
            Buffer3 segment = buffer.writableSegment(1);
            int room = Buffer4.SEGMENT_SIZE - segment.writePos;
            int deflated = syncFlush
                    ? this.deflater.deflate(segment.data, segment.writePos, room, Deflater.SYNC_FLUSH)
                    : this.deflater.deflate(segment.data, segment.writePos, room);
            if (deflated > 0) {
                segment.writePos += deflated;
                buffer.size += deflated;
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                if (segment.readPos == segment.writePos) {
                    // The segment taken for output got nothing: give it back.
                    buffer.head = segment.unlink();
                    SegmentPool.recycle(segment);
                }
                return;
            }
        }
    }

    /** Deflates byteCount bytes from the head of source, removing them from source. */
    public final void write(Buffer4 source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) {
            throw new ArrayIndexOutOfBoundsException("size=" + source.size + " byteCount=" + byteCount);
        }
        long remaining = byteCount;
        while (remaining > 0) {
            Buffer3 head = source.head;
            int toDeflate = (int) Math.min(remaining, (long) (head.writePos - head.readPos));
            this.deflater.setInput(head.data, head.readPos, toDeflate);
            deflate(false);
            source.size -= toDeflate;
            head.readPos += toDeflate;
            if (head.readPos == head.writePos) {
                source.head = head.unlink();
                SegmentPool.recycle(head);
            }
            remaining -= toDeflate;
        }
    }

    public final void flush() {
        deflate(true);
        this.sink.flush();
    }
}
