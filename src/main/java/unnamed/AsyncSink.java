package unnamed;

import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The sink of a transport's frame writer before and after the socket exists: writes gather in
 * buffer and go to the socket's sink (attached once connected) one task at a time on the
 * executor, in order with the transport's own tasks (execute), so writers never block on the
 * socket. Failures go to the transport (listener).
 */
public final class AsyncSink implements ByteSink {
    public final TransportListener listener;
    public final Executor executor;
    public final Object lock = new Object();
    public final Buffer4 buffer = new Buffer4();
    /** Tasks run in order, one at a time. */
    public final ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
    public final AtomicBoolean running = new AtomicBoolean();
    public ByteSink sink;
    public Socket socket;
    public boolean writeEnqueued;
    public boolean flushEnqueued;
    public boolean closed;

    public AsyncSink(TransportListener listener, Executor executor) {
        this.listener = (TransportListener) ArgumentChecks.checkNotNull(listener, "transportExceptionHandler");
        this.executor = (Executor) ArgumentChecks.checkNotNull(executor, "executor");
    }

    /** Called once connected: later writes go to sink, and socket is closed with it. */
    public final void attach(ByteSink sink, Socket socket) {
        ArgumentChecks.checkState("AsyncSink's becomeConnected should only be called once.", this.sink == null);
        this.sink = (ByteSink) ArgumentChecks.checkNotNull(sink, "sink");
        this.socket = (Socket) ArgumentChecks.checkNotNull(socket, "socket");
    }

    @Override
    public final void write2(Buffer4 source, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        synchronized (this.lock) {
            this.buffer.write(source, byteCount);
            // Only whole segments are handed on between flushes.
            if (this.writeEnqueued || this.flushEnqueued || this.buffer.completeSegmentByteCount() <= 0) {
                return;
            }
            this.writeEnqueued = true;
        }
        enqueue(() -> {
            Buffer4 buf = new Buffer4();
            synchronized (this.lock) {
                buf.write(this.buffer, this.buffer.completeSegmentByteCount());
                this.writeEnqueued = false;
            }
            this.sink.write2(buf, buf.size);
        });
    }

    @Override
    public final void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        synchronized (this.lock) {
            if (this.flushEnqueued) {
                return;
            }
            this.flushEnqueued = true;
        }
        enqueue(() -> {
            Buffer4 buf = new Buffer4();
            synchronized (this.lock) {
                buf.write(this.buffer, this.buffer.size);
                this.flushEnqueued = false;
            }
            this.sink.write2(buf, buf.size);
            this.sink.flush();
        });
    }

    /** Writes what is left, then closes the sink and the socket (DispatchRunnable6 kind 1). */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.tasks.add(new DispatchRunnable6(this, (byte) 1));
        drainLater();
    }

    @Override
    public final Timeout2 timeout() {
        return Timeout2.NONE;
    }

    /** Runs task after the tasks queued before it (the transport's connect and start). */
    public final void execute(Runnable task) {
        this.tasks.add(task);
        drainLater();
    }

    /** A write task: one with no socket yet, or one that fails, fails the transport. */
    public final void enqueue(Runnable write) {
        this.tasks.add((Runnable) () -> {
            try {
                if (this.sink == null) {
                    throw new java.io.IOException("Unable to perform write due to unavailable sink.");
                }
                write.run();
            } catch (Exception e) {
                this.listener.onError(e);
            }
        });
        drainLater();
    }

    public final void drainLater() {
        if (this.running.compareAndSet(false, true)) {
            this.executor.execute(() -> {
                try {
                    Runnable task;
                    while ((task = (Runnable) this.tasks.poll()) != null) {
                        task.run();
                    }
                } finally {
                    this.running.set(false);
                }
                if (!this.tasks.isEmpty()) {
                    drainLater();
                }
            });
        }
    }
}
