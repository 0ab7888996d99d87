package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

/**
 * Creates transports that share pooled executors; close returns those executors to their pools.
 */
public final class SocketTransportFactory implements SocketConnector2 {
    public final Executor executor;
    public final ScheduledExecutorService timerService;
    public final ExecutorPool executorPool;
    public final ExecutorPool timerPool;
    public final TlsPolicy tlsPolicy;
    public final SSLSocketFactory sslSocketFactory;
    public final int maxMessageSize;
    public final boolean keepAlive;
    public final bt keepAliveManager;
    public final long keepAliveTimeoutNanos;
    public final int flowControlWindow;
    public final int maxHeaderListSize;
    public boolean closed;

    public SocketTransportFactory(
            ExecutorPool executorPool,
            ExecutorPool timerServicePool,
            SSLSocketFactory sslSocketFactory,
            TlsPolicy tlsPolicy,
            int maxMessageSize,
            boolean keepAliveEnabled,
            long keepAliveTimeNanos,
            long keepAliveTimeoutNanos,
            int flowControlWindow,
            int maxHeaderListSize,
            DefaultInstances transportTracerFactory) {
        this.executorPool = executorPool;
        // Both executors are taken from their pools here and must be released exactly once, in
        // close.
        this.executor = (Executor) ResourceHolder.get((PooledResource) executorPool.target);
        this.timerPool = timerServicePool;
        this.timerService = (ScheduledExecutorService) ResourceHolder.get((PooledResource) timerServicePool.target);
        this.sslSocketFactory = sslSocketFactory;
        this.tlsPolicy = tlsPolicy;
        this.maxMessageSize = maxMessageSize;
        this.keepAlive = keepAliveEnabled;
        this.keepAliveManager = new bt(keepAliveTimeNanos);
        this.keepAliveTimeoutNanos = keepAliveTimeoutNanos;
        this.flowControlWindow = flowControlWindow;
        this.maxHeaderListSize = maxHeaderListSize;
        // The tracer factory is only checked for null; it is not stored.
        tt6.checkNotNull(transportTracerFactory, "transportTracerFactory");
    }

    @Override
    public void close() {
        // A repeated close does nothing, so each pooled executor is released only once.
        if (closed) return;
        closed = true;
        ResourceHolder.release((PooledResource) executorPool.target, executor);
        ResourceHolder.release((PooledResource) timerPool.target, timerService);
    }

    @Override
    public AttributesProvider connect(
            SocketAddress socketAddress,
            CompositeKey2 compositeKey,
            ConnectCallback connectCallback) {
        // After close, connect logs a warning and returns null instead of throwing, so callers
        // must handle null.
        if (closed) {
            Logger2.warn("The transport factory is closed.");
            return null;
        }
        bt backoff = keepAliveManager;
        // The keep-alive time is read from the shared manager at connect time. This transport and
        // its tooManyPingsRunnable both use that snapshot.
        long keepAliveTimeNanos = backoff.value.get();
        BackoffState backoffState = new BackoffState(backoff, keepAliveTimeNanos, (byte) 1);
        TaskRunnable tooManyPingsRunnable = new TaskRunnable(backoffState, (byte) 15);
        // socketAddress must be an InetSocketAddress, or the cast throws ClassCastException.
        InetSocketAddress inetSocketAddress = (InetSocketAddress) socketAddress;

        TransportListener socketStream =
                new TransportListener(
                        this,
                        inetSocketAddress,
                        compositeKey.name,
                        compositeKey.type,
                        compositeKey.data,
                        tooManyPingsRunnable);
        // Keep-alive settings are applied only when enabled; otherwise the transport keeps its own
        // defaults.
        if (keepAlive) {
            socketStream.keepAliveEnabled = true;
            socketStream.keepAliveTimeNanos = keepAliveTimeNanos;
            socketStream.keepAliveTimeoutNanos = keepAliveTimeoutNanos;
        }
        return socketStream;
    }
}
