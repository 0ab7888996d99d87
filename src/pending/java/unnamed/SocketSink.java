package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class SocketSink implements ByteSink {
    public final OutputStream outputStream;
    public final SocketConnection connection;
    public final io7 timeout;

    public SocketSink(SocketConnection connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket)connection.socket;
        this.outputStream = socket.getOutputStream();
        this.timeout = new io7(socket);
    }

    @Override
    public final void write2(Buffer4 source, long byteCount) {
        try {
            c33.public_(source.size, 0L, byteCount);

            while(byteCount > 0L) {
                io7 timeout = this.timeout;
                timeout.goto_();
                Buffer3 head = source.head;
                // Never more than the head segment holds, so the int cast cannot overflow. With
                // byteCount 10000 and 8192 bytes in the head, one pass writes 8192 and the next
                // writes 1808.
                int toCopy = (int)Math.min(byteCount, (long)(head.writePos - head.readPos));
                timeout.break_();

                try {
                    try {
                        this.outputStream.write(head.data, head.readPos, toCopy);
                        Unit unit = Unit.INSTANCE;
                    } catch (IOException e) {
                        // If catch_() reports true, the IOException is replaced by const_(e).
                        // Otherwise it propagates unchanged.
                        throw timeout.catch_() ? timeout.const_(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.catch_();
                    throw e;
                }
                // Even a write that succeeded fails when catch_() reports true afterwards.
                if (timeout.catch_()) {
                    throw timeout.const_(null);
                }

                // Counters move only after a successful write, so a failed write leaves source
                // size and positions untouched.
                head.readPos += toCopy;
                long l = (long)toCopy;
                byteCount -= l;
                source.size -= l;
                // A drained segment is unlinked so source.head points at the next one, then handed
                // to xb7.for_.
                if (head.readPos == head.writePos) {
                    Buffer3 currentHead = head;
                    source.head = head.unlink();
                    xb7.for_(currentHead);
                }
            }
        } catch (Throwable e) {
            // Lets IOException leave a method that declares no checked exceptions.
            throw rethrow(e);
        }

    }

    @Override
    public final void flush() {
        try {
            io7 timeout = this.timeout;
            timeout.break_();

            try {
                try {
                    this.outputStream.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw timeout.catch_() ? timeout.const_(e) : e;
                }
            } catch (Throwable e) {
                timeout.catch_();
                throw e;
            }
            if (timeout.catch_()) {
                throw timeout.const_(null);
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
            io7 timeout = this.timeout;
            timeout.break_();

            // Both early exits still call catch_() once, matching the normal path.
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
                                // Output already closed or shut down means nothing is flushed, and
                                // no error is raised.
                                if (socket.isClosed() || socket.isOutputShutdown()) {
                                    break skipped;
                                }
                                // Flushed first so buffered bytes go out before the output side is
                                // shut.
                                outputStream.flush();

                                try {
                                    socket.shutdownOutput();
                                } catch (UnsupportedOperationException e) {
                                    // Some sockets, such as SSLSocket, reject shutdownOutput.
                                    // Closing the socket's output stream closes the whole socket
                                    // instead.
                                    outputStream.close();
                                }
                            } else {
                                socket.close();
                            }

                            Unit unit = Unit.INSTANCE;
                        } catch (IOException e) {
                            throw timeout.catch_() ? timeout.const_(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.catch_();
                        throw e;
                    }
                    if (timeout.catch_()) {
                        throw timeout.const_(null);
                    }
                    return;
                }
                timeout.catch_();
                return;
            }
            timeout.catch_();
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public final qb8 timeout() {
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
        throw (T) thrown;
    }
}
