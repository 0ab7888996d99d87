package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A byte sink of two kinds. Kind 1 writes to an output stream (input), checking its timeout
 * (delegate) before each segment. Kind 0 runs each write, flush and close of another sink
 * (delegate) under a socket timeout (input), at most 64 KiB per timed write, and reports a failure
 * after the deadline as a timeout.
 */
public final class WrappingSink implements ByteSink {
    /** The most written under one timeout. */
    public static final long TIMEOUT_WRITE_SIZE = 65536L;

    public final byte kind;
    public final Object input;
    public final Object delegate;

    public WrappingSink(Object input, Object delegate, byte kind) {
        this.kind = kind;
        this.input = input;
        this.delegate = delegate;
    }

    @Override
    public final void write2(Buffer4 source, long byteCount) {
        try {
            if (byteCount < 0 || byteCount > source.size) {
                throw new IndexOutOfBoundsException("size=" + source.size + " byteCount=" + byteCount);
            }
            long remaining = byteCount;
            switch (this.kind) {
                case 0: {
                    while (remaining > 0L) {
                        // Splits on a segment boundary; only the write itself is timed.
                        long toWrite = 0L;
                        Buffer3 segment = source.head;
                        while (toWrite < TIMEOUT_WRITE_SIZE) {
                            toWrite += segment.writePos - segment.readPos;
                            if (toWrite >= remaining) {
                                toWrite = remaining;
                                break;
                            }
                            segment = segment.next;
                        }
                        long written = toWrite;
                        timed(() -> ((WrappingSink) this.delegate).write2(source, written));
                        remaining -= toWrite;
                    }
                    return;
                }
                default: {
                    OutputStream out = (OutputStream) this.input;
                    while (remaining > 0L) {
                        ((Timeout2) this.delegate).throwIfReached();
                        Buffer3 head = source.head;
                        int toCopy = (int) Math.min(remaining, head.writePos - head.readPos);
                        out.write(head.data, head.readPos, toCopy);
                        head.readPos += toCopy;
                        remaining -= toCopy;
                        source.size -= toCopy;
                        if (head.readPos == head.writePos) {
                            source.head = head.unlink();
                            SegmentPool.recycle(head);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0:
                    timed(() -> ((WrappingSink) this.delegate).flush());
                    return;
                default:
                    ((OutputStream) this.input).flush();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    timed(() -> ((WrappingSink) this.delegate).close());
                    return;
                default:
                    ((OutputStream) this.input).close();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout2 timeout() {
        switch (this.kind) {
            case 0:
                return (Timeout) this.input;
            default:
                return (Timeout2) this.delegate;
        }
    }

    /** Runs action under the socket timeout; a failure after the deadline becomes a timeout. */
    public final void timed(Runnable action) throws Throwable {
        Timeout timeout = (Timeout) this.input;
        timeout.enter();
        try {
            action.run();
        } catch (Throwable e) {
            Throwable thrown = e;
            if (e instanceof IOException && timeout.exit()) {
                thrown = timeout.newTimeoutException((IOException) e);
            }
            timeout.exit();
            throw thrown;
        }
        if (timeout.exit()) {
            throw timeout.newTimeoutException((IOException) null);
        }
    }

    @Override
    public final String toString() {
        return this.kind == 0 ? "AsyncTimeout.sink(" + this.delegate + ")" : "sink(" + this.input + ")";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
