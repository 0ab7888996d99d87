package unnamed;

/**
 * Keeps spare byte segments of the sources and sinks (okio's SegmentPool), so that a drained segment's
 * 8 KiB array can serve the next read instead of being allocated again. It holds at most 64 KiB.
 */
public final class SegmentPool {
    public static final long MAX_SIZE = 64 * 1024;

    /** The spare segments, linked through next. */
    private static Buffer3 next;
    /** The bytes held by the pool. */
    private static long byteCount;

    private SegmentPool() {
    }

    /** A spare segment, emptied, or a new one when the pool is empty. */
    public static Buffer3 take() {
        synchronized (SegmentPool.class) {
            Buffer3 result = next;
            if (result != null) {
                next = result.next;
                result.next = null;
                byteCount -= result.data.length;
                return result;
            }
        }
        return new Buffer3();
    }

    /**
     * Takes back a segment that has been unlinked from its buffer. Segments whose array is shared with
     * another segment, and segments that do not own their array, are left to the collector.
     */
    public static void recycle(Buffer3 segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        if (segment.shared || !segment.owner) {
            return;
        }
        synchronized (SegmentPool.class) {
            if (byteCount + segment.data.length > MAX_SIZE) {
                return;
            }
            byteCount += segment.data.length;
            segment.next = next;
            segment.readPos = 0;
            segment.writePos = 0;
            next = segment;
        }
    }
}
