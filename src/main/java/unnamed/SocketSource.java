/*
 * Reads a Socket's input stream into a segmented buffer, guarded by a Timeout bound to that
 * socket. read3 fills at most the free space of the buffer's tail segment per call and wraps the
 * blocking read in enter/exit, so a read that overruns becomes a timeout exception. close consults
 * a state shared through the SocketConnection to choose between closing the socket and only
 * shutting down its input. Checked exceptions leave both methods unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements StreamSource{
    public final SocketConnection connection;
    public final Timeout timeout;
    public final InputStream input;

    public SocketSource(SocketConnection connection) throws IOException {
        super();
        this.connection = connection;
        Socket socket = (Socket) this.connection.socket;
        this.input = socket.getInputStream();
        this.timeout = new Timeout(socket);
    }

    @Override
    public long read3(Buffer4 sink, long byteCount) {
        try {
            // A zero request returns 0 without touching the timeout or the buffer. A negative one
            // goes to throwIllegalArgument with the count in the message.
            if (byteCount == 0L) {
                return 0L;
            } else if (byteCount >= 0L) {
                this.timeout.throwIfReached();
                // The segment is requested with room for at least one byte. Segments hold 8192
                // bytes, so the read is capped by the space left: writePos 8000 with byteCount
                // 1000 reads at most 192.
                Buffer3 s = sink.writableSegment(1);
                long toRead = Math.min(byteCount, (long) (8192 - s.writePos));

                int bytesRead;
                try {
                    int count = (int) toRead;
                    Timeout timeout = this.timeout;
                    // enter() starts the clock before the blocking read, and exit() reports
                    // whether it fired. If it did, both a successful read and an IOException are
                    // reported as a timeout exception.
                    timeout.enter();
                    try {
                        try {
                            bytesRead = this.input.read(s.data, s.writePos, count);
                        } catch (IOException e) {
                            if (timeout.exit()) {
                                throw timeout.newTimeoutException(e);
                            }

                            throw e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }

                    if (timeout.exit()) {
                        throw timeout.newTimeoutException((IOException)null);
                    }
                } catch (AssertionError e) {
                    // Only an AssertionError that isAndroidGetsocknameError recognises is
                    // converted to an IOException; any other propagates.
                    if (OkioUtil.isAndroidGetsocknameError(e)) {
                        throw new IOException(e);
                    }

                    throw e;
                }

                if (bytesRead == -1) {
                    // At end of stream, a tail segment with no unread bytes is unlinked from the
                    // buffer and returned to the pool.
                    if (s.readPos == s.writePos) {
                        sink.head = s.unlink();
                        SegmentPool.recycle(s);
                    }
                    return -1L;
                } else {
                    // The segment's write position and the buffer's total size both grow by the
                    // bytes read, keeping the two consistent.
                    s.writePos += bytesRead;
                    sink.size += (long)bytesRead;
                    return (long)bytesRead;
                }
            } else {
                Preconditions.throwIllegalArgument(Strings.appendLong(byteCount, "byteCount < 0: "));
                return 0l;
            }
        } catch (Throwable e) {
            // Anything thrown, checked or not, leaves as is, so read3 needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Timeout2 timeout() {
        return this.timeout;
    }

    @Override
    public void close() {
        try {
            SocketConnection connection = this.connection;
            Timeout timeout = this.timeout;
            timeout.enter();
            // the previous state decides whether the whole socket or only its input gets closed
            boolean checkTimeout = true;
            try {
                try {
                    AtomicInteger state = (AtomicInteger) connection.state;
                    Socket underlying = (Socket) connection.socket;
                    // getAndSetBits is called with 2 on the shared state and returns the previous
                    // value. A previous 0 does nothing, 3 closes the whole socket, and any other
                    // value shuts down input unless the socket is already closed or its input is
                    // already shut.
                    int previous = MapUtils.getAndSetBits(state, 2);
                    if (previous == 0) {
                        checkTimeout = false;
                    } else if (previous == 3) {
                        underlying.close();
                    } else if (underlying.isClosed() || underlying.isInputShutdown()) {
                        checkTimeout = false;
                    } else {
                        try {
                            underlying.shutdownInput();
                        } catch (UnsupportedOperationException e) {
                            this.input.close();
                        }
                    }
                } catch (IOException e) {
                    if (!timeout.exit()) {
                        throw e;
                    }
                    throw timeout.newTimeoutException(e);
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (!checkTimeout) {
                timeout.exit();
                return;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException((IOException)null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        Socket socket = (Socket) this.connection.socket;
        return "source("+ socket + ")";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
