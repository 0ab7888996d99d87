package unnamed;

import java.util.concurrent.Executor;

/**
 * Sink that collects writes in a buffer and hands them to the underlying sink on a serializing
 * executor, so callers never block on socket I/O. The underlying sink arrives later (becomeConnected);
 * a write that fails, or runs before it arrives, goes to the listener.
 */
public final class SinkWriter implements ByteSink {

    /** Told about a write, flush or close that failed on the executor. */
    public interface Listener {
        void onError(Exception e);
    }

    public final Object lock = new Object();
    public final Buffer4 buffer = new Buffer4();
    public final Executor executor;
    public final Listener listener;
    public ByteSink sink;
    public boolean writeQueued;
    public boolean flushQueued;
    public boolean closed;

    public SinkWriter(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void becomeConnected(ByteSink sink) {
        if (this.sink != null) {
            throw new IllegalStateException("AsyncSink's becomeConnected should only be called once.");
        }
        this.sink = sink;
    }

    @Override
    public final void write2(Buffer4 source, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        synchronized (this.lock) {
            this.buffer.write(source, byteCount);
            // Only whole segments are handed on here; the rest waits for more data or a flush.
            if (this.writeQueued || this.flushQueued || this.buffer.completeSegmentSize() <= 0) {
                return;
            }
            this.writeQueued = true;
        }
        this.executor.execute(new WriteTask(this, (byte) 0) {
            @Override
            public void writeData() {
                Buffer4 out = new Buffer4();
                synchronized (SinkWriter.this.lock) {
                    out.write(SinkWriter.this.buffer, SinkWriter.this.buffer.completeSegmentSize());
                    SinkWriter.this.writeQueued = false;
                }
                SinkWriter.this.sink.write2(out, out.size);
            }
        });
    }

    @Override
    public final void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        synchronized (this.lock) {
            if (this.flushQueued) {
                return;
            }
            this.flushQueued = true;
        }
        this.executor.execute(new WriteTask(this, (byte) 0) {
            @Override
            public void writeData() {
                Buffer4 out = new Buffer4();
                synchronized (SinkWriter.this.lock) {
                    out.write(SinkWriter.this.buffer, SinkWriter.this.buffer.size);
                    SinkWriter.this.flushQueued = false;
                }
                SinkWriter.this.sink.write2(out, out.size);
                SinkWriter.this.sink.flush();
            }
        });
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.executor.execute(() -> {
            try {
                if (this.sink != null && this.buffer.size > 0) {
                    this.sink.write2(this.buffer, this.buffer.size);
                }
            } catch (Exception e) {
                this.listener.onError(e);
            }
            try {
                if (this.sink != null) {
                    this.sink.close();
                }
            } catch (Exception e) {
                this.listener.onError(e);
            }
        });
    }

    @Override
    public final Timeout2 timeout() {
        return new Timeout2();
    }
}
