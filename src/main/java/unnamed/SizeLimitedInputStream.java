/*
 * Wraps a stream to count the bytes consumed, throwing a resource-exhausted status exception once
 * the count passes maxSize and reporting each new increment to every stream tracer. Each read and
 * skip updates readBytes, then checks the limit, then reports; mark and reset keep the count in
 * step with the underlying stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SizeLimitedInputStream extends FilterInputStream {

    public final SizeTrackers trackers;
    public final int maxSize;

    /**
     * readBytes counts the bytes consumed, reportedBytes is the amount already sent to the
     * tracers, and markedBytes stays -1 until mark is called.
     */
    public long readBytes;
    public long reportedBytes;
    public long markedBytes = -1;

    public SizeLimitedInputStream(InputStream in, int maxSize,
            SizeTrackers trackers) {
        super(in);

        this.maxSize = maxSize;
        this.trackers = trackers;
    }

    /**
     * Reports the bytes read since the last report to the tracers.
     */
    public final void reportToTrackers() {
        if (readBytes > reportedBytes) {
            long deltaBytes = readBytes - reportedBytes;
            StreamEventTracer[] traicers = trackers.streamTracers;
            for (StreamEventTracer tracer : traicers) {
                tracer.onInboundSize(deltaBytes);
            }
            reportedBytes = readBytes;
        }
    }

    public final void checkMaxSize() {
        // The check is strictly greater, so exactly maxSize bytes are allowed; it runs before
        // reporting, so the bytes that cross the limit are never reported.
        if (readBytes > maxSize) {
            throw Status2.resourceExhausted.withDescription(
                    "Decompressed gRPC message exceeds maximum size " + maxSize)
                    .asRuntimeException();
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        in.mark(readlimit);
        markedBytes = readBytes;
    }

    @Override
    public int read() throws IOException {
        int result = in.read();
        if (result != -1) {
            readBytes++;
        }
        checkMaxSize();
        reportToTrackers();
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markedBytes == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        // Rewinding lowers readBytes but not reportedBytes, so bytes read again are not reported
        // until the count passes its earlier peak.
        readBytes = markedBytes;
    }

    @Override
    public long skip(long n) throws IOException {
        long result = in.skip(n);
        readBytes += result;
        checkMaxSize();
        reportToTrackers();
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int result = in.read(b, off, len);
        if (result != -1) {
            readBytes += result;
        }
        checkMaxSize();
        reportToTrackers();
        return result;
    }
}
