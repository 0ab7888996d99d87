/*
 * Writes Buffer4 segments to a socket's output stream, bracketing each blocking write, flush and
 * close with enter and exit on a Timeout built from that socket. write2 takes bytes from the head
 * segment, advances its readPos and shrinks source.size, then recycles each segment it drains.
 * close reads an atomic state on the SocketConnection to choose among closing the socket, shutting
 * down output only, or doing nothing. Checked exceptions leave through rethrow, so no method
 * declares them.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class SocketSink implements ByteSink {
    public final OutputStream outputStream;
    public final SocketConnection connection;
    public final Timeout timeout;

    public SocketSink(SocketConnection connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket)connection.socket;
        this.outputStream = socket.getOutputStream();
        this.timeout = new Timeout(socket);
    }

    @Override
    public final void write2(Buffer4 source, long byteCount) {
        try {
            // Bounds are checked against source.size before any byte is written.
            JobFactory.checkBounds(source.size, 0L, byteCount);

            while(byteCount > 0L) {
                Timeout timeout = this.timeout;
                // This check runs before every segment, so a deadline already reached stops the
                // loop before the next write.
                timeout.throwIfReached();
                Buffer3 head = source.head;
                // Each pass copies from one segment at most. For example, byteCount 10000 with a
                // head holding 8192 readable bytes copies 8192, and the next pass takes 1808 from
                // the following segment.
                int toCopy = (int)Math.min(byteCount, (long)(head.writePos - head.readPos));
                timeout.enter();

                try {
                    try {
                        this.outputStream.write(head.data, head.readPos, toCopy);
                        Unit unit = Unit.INSTANCE;
                    } catch (IOException e) {
                        // If exit() reports true, the IOException is replaced by newTimeoutException(e).
                        // Otherwise it propagates unchanged.
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    // Every throwable from the write, including one built in the inner catch,
                    // calls exit() here before propagating.
                    timeout.exit();
                    throw e;
                }
                // Even a write that succeeded fails when exit() reports true afterwards.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }

                // Bookkeeping runs only after a successful write, so a failed write leaves source
                // as it was.
                head.readPos += toCopy;
                long l = (long)toCopy;
                byteCount -= l;
                source.size -= l;
                // A drained segment is unlinked so source.head points at the next one, then handed
                // to SegmentPool.recycle.
                if (head.readPos == head.writePos) {
                    Buffer3 currentHead = head;
                    source.head = head.unlink();
                    SegmentPool.recycle(currentHead);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public final void flush() {
        // Uses the same enter, exit and timeout-conversion pattern as write2, around a single
        // flush.
        try {
            Timeout timeout = this.timeout;
            timeout.enter();

            try {
                try {
                    this.outputStream.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            SocketConnection connection = this.connection;
            Timeout timeout = this.timeout;
            timeout.enter();

            // Both early exits still call exit() once, matching the normal path.
            closed: {
                skipped: {
                    try {
                        try {
                            AtomicInteger state = (AtomicInteger)connection.state;
                            Socket socket = (Socket)connection.socket;
                            int closeMode = MapUtils.getAndSetBits(state, 1);
                            // Mode 0: nothing to do; mode 3: close the whole socket; otherwise shut down output only.
                            if (closeMode == 0) {
                                break closed;
                            }
                            if (closeMode != 3) {
                                // If the socket or its output side is already closed, flush and
                                // shutdown are skipped and only exit() runs.
                                if (socket.isClosed() || socket.isOutputShutdown()) {
                                    break skipped;
                                }
                                outputStream.flush();

                                try {
                                    socket.shutdownOutput();
                                } catch (UnsupportedOperationException e) {
                                    outputStream.close();
                                }
                            } else {
                                socket.close();
                            }

                            Unit unit = Unit.INSTANCE;
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                }
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public final Timeout2 timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("sink(");
        Socket socket = (Socket)this.connection.socket;
        builder.append(socket);
        builder.append(")");
        return builder.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the generic cast is erased to Throwable, checked exceptions escape undeclared.
        // The RuntimeException return type lets callers write throw rethrow(e) so that paths end.
        throw (T) thrown;
    }
}
