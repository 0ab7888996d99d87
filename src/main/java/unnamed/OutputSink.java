/*
 * Writes buffered bytes in one of two modes chosen by kind. With kind 0 it wraps another
 * OutputSink held in target and runs each write, flush and close of that sink inside the Timeout
 * held in source, so an elapsed deadline becomes an exception. With any other kind it copies
 * buffer segments straight into the OutputStream held in source, checking the Timeout2 held in
 * target before each segment. The direct path consumes and recycles segments itself, while the
 * timed path leaves consuming to the wrapped sink. Every method rethrows checked exceptions
 * unwrapped through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;

public final class OutputSink implements ByteSink {

    /**
     * 0 selects the timed wrapper and any other value selects the stream writer. It also decides
     * how source and target are cast in every method.
     */
    public final byte kind;
    public final Object source;
    public final Object target;

    public OutputSink(Object source, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((OutputSink) this.target) + ')';
            default:
                return "sink(" + ((OutputStream) this.source) + ')';
        }
    }

    @Override
    public void write2(Buffer4 buffer4, long byteCount) {
        try {
            switch (this.kind) {
                default: {
                    // The bounds check on byteCount against the buffer size runs before any byte
                    // moves.
                    JobFactory.checkBounds(buffer4.size, 0L, byteCount);
                    long remaining = byteCount;
                    while (remaining > 0) {
                        ((Timeout2) this.target).throwIfReached();
                        Buffer3 segment = buffer4.head;
                        // This writes at most the unread bytes of the head segment. For example,
                        // with remaining 10000 and a head holding 8192 readable bytes, min is
                        // 8192, and the next pass takes the other 1808 bytes from the following
                        // segment.
                        int min = (int) Math.min(remaining, (long) (segment.writePos - segment.readPos));
                        ((OutputStream) this.source).write(segment.data, segment.readPos, min);
                        // Advancing readPos and shrinking size after each write keeps the buffer
                        // consistent if a later write throws.
                        segment.readPos += min;
                        long written = (long) min;
                        remaining -= written;
                        buffer4.size -= written;
                        // A drained segment is unlinked so head moves on, and it is returned to
                        // the pool for reuse.
                        if (segment.readPos == segment.writePos) {
                            buffer4.head = segment.unlink();
                            SegmentPool.recycle(segment);
                        }
                    }
                    return;
                }
                case 0: {
                    JobFactory.checkBounds(buffer4.size, 0L, byteCount);
                    long remaining = byteCount;
                    while (remaining > 0) {
                        Buffer3 segment = buffer4.head;
                        // collect whole segments until about 64 KiB, so each timed write stays bounded
                        long chunk = 0;
                        while (true) {
                            // Segments stop being added once the sum reaches 65536, so a chunk can
                            // exceed that by less than one segment. For example, eight 8192-byte
                            // segments sum to exactly 65536 and a ninth is not added.
                            if (chunk < 65536) {
                                chunk += (long) (segment.writePos - segment.readPos);
                                // When the sum covers what is left, the chunk is cut to remaining.
                                // For example, with 8192-byte segments and remaining 20000, the
                                // sums are 8192, 16384 and 24576, and the last is trimmed to
                                // 20000.
                                if (chunk >= remaining) {
                                    chunk = remaining;
                                    break;
                                }
                                segment = segment.next;
                            } else {
                                break;
                            }
                        }
                        Timeout timeout = (Timeout) this.source;
                        OutputSink sink = (OutputSink) this.target;
                        // enter starts the deadline before the delegated write, and exit reports
                        // whether it elapsed while the write ran.
                        timeout.enter();
                        try {
                            try {
                                // write2 declares no IOException; this keeps the handler below legal
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.write2(buffer4, chunk);
                                Unit unit = Unit.INSTANCE;
                            } catch (IOException e) {
                                // An IOException raised after the deadline passed is replaced by
                                // the timeout exception built from it; otherwise it is rethrown as
                                // is.
                                throw timeout.exit() ? timeout.timeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            // Any failure still stops the timeout before it propagates.
                            timeout.exit();
                            throw e;
                        }
                        // A write that succeeded but finished after the deadline still fails with
                        // a timeout exception.
                        if (timeout.exit()) {
                            throw timeout.timeoutException(null);
                        }
                        // The next pass starts again at buffer4.head, so progress depends on the
                        // wrapped sink taking chunk bytes off this same buffer.
                        remaining -= chunk;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The return type of sneakyThrow only lets this read as a throw statement; the caught
            // Throwable itself is what leaves.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout2 timeout() {
        switch (this.kind) {
            case 0:
                // Each mode returns the timeout object it actually uses: the wrapper's Timeout or
                // the stream's Timeout2.
                return (Timeout) this.source;
            default:
                return (Timeout2) this.target;
        }
    }

    @Override
    public void close() {
        try {
            switch (this.kind) {
                case 0: {
                    Timeout timeout = (Timeout) this.source;
                    OutputSink sink = (OutputSink) this.target;
                    // Closing the wrapped sink uses the same enter and exit pattern as write2, so
                    // a slow close also times out.
                    timeout.enter();
                    try {
                        try {
                            // close declares no IOException; this keeps the handler below legal
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                            Unit unit = Unit.INSTANCE;
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.source).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    Timeout timeout = (Timeout) this.source;
                    OutputSink sink = (OutputSink) this.target;
                    // Same timed pattern as write2 and close, applied to the wrapped sink's flush.
                    timeout.enter();
                    try {
                        try {
                            // flush declares no IOException; this keeps the handler below legal
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                            Unit unit = Unit.INSTANCE;
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.source).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and thrown propagates unchanged. The method
        // never returns normally.
        throw (T) thrown;
    }
}
