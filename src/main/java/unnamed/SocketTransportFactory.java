/*
 * Creates TransportListener connections that share one executor and one scheduled timer. Both are
 * taken from resource holders in the constructor and handed back in close. connect reads the
 * current keep-alive time from an AtomicBackoff and, when keep-alive is enabled, copies the
 * keep-alive settings onto each new listener. After close, connect logs a warning and returns
 * null.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

public final class SocketTransportFactory implements SocketConnector2 {
    public final Executor executor;
    public final ScheduledExecutorService timerService;
    public final FlexibleHolder executorPool;
    public final FlexibleHolder timerPool;
    public final ConnectionSpecValues tlsPolicy;
    public final SSLSocketFactory sslSocketFactory;
    public final int maxMessageSize;
    public final boolean keepAlive;
    public final AtomicBackoff keepAliveManager;
    public final long keepAliveTimeoutNanos;
    public final int flowControlWindow;
    public final int maxHeaderListSize;
    public boolean closed;

    public SocketTransportFactory(
            FlexibleHolder executorPool,
            FlexibleHolder timerServicePool,
            SSLSocketFactory sslSocketFactory,
            ConnectionSpecValues tlsPolicy,
            int maxMessageSize,
            boolean keepAliveEnabled,
            long keepAliveTimeNanos,
            long keepAliveTimeoutNanos,
            int flowControlWindow,
            int maxHeaderListSize,
            DefaultInstances transportTracerFactory) {
        this.executorPool = executorPool;
        // The executor and timer are obtained once here; close returns these same instances to
        // their pools.
        this.executor = (Executor) ResourceHolder.get((ExecutorResource) executorPool.target);
        this.timerPool = timerServicePool;
        this.timerService = (ScheduledExecutorService) ResourceHolder.get((ExecutorResource) timerServicePool.target);
        this.sslSocketFactory = sslSocketFactory;
        this.tlsPolicy = tlsPolicy;
        this.maxMessageSize = maxMessageSize;
        this.keepAlive = keepAliveEnabled;
        // The keep-alive time is held in an atomic, so each connect reads the value current at
        // that moment.
        this.keepAliveManager = new AtomicBackoff(keepAliveTimeNanos);
        this.keepAliveTimeoutNanos = keepAliveTimeoutNanos;
        this.flowControlWindow = flowControlWindow;
        this.maxHeaderListSize = maxHeaderListSize;
        // transportTracerFactory is checked for null but not stored.
        NullChecks.checkNotNull(transportTracerFactory, "transportTracerFactory");
    }

    @Override
    public void close() {
        // The flag makes a second close a no-op, so the resources are not released twice.
        if (closed) return;
        closed = true;
        ResourceHolder.release((ExecutorResource) executorPool.target, executor);
        ResourceHolder.release((ExecutorResource) timerPool.target, timerService);
    }

    @Override
    public AttributesProvider connect(
            SocketAddress socketAddress,
            CompositeKey2 compositeKey,
            CoroutineBuilders connectCallback) {
        if (closed) {
            Logger2.warn("The transport factory is closed.");
            return null;
        }
        AtomicBackoff backoff = keepAliveManager;
        long keepAliveTimeNanos = backoff.keepAliveTimeNanos.get();
        // A BackoffState built from the time read above is wrapped in a TaskRunnable and given to
        // the listener as its too-many-pings action.
        BackoffState backoffState = new BackoffState(backoff, keepAliveTimeNanos, (byte) 1);
        TaskRunnable tooManyPingsRunnable = new TaskRunnable(backoffState, (byte) 15);
        // Only InetSocketAddress is accepted; any other SocketAddress fails with
        // ClassCastException.
        InetSocketAddress inetSocketAddress = (InetSocketAddress) socketAddress;

        TransportListener socketStream =
                new TransportListener(
                        this,
                        inetSocketAddress,
                        compositeKey.name,
                        compositeKey.type,
                        compositeKey.data,
                        tooManyPingsRunnable);
        // Without keep-alive, the listener's keep-alive fields are left as they are.
        if (keepAlive) {
            socketStream.keepAliveEnabled = true;
            socketStream.keepAliveTimeNanos = keepAliveTimeNanos;
            socketStream.keepAliveTimeoutNanos = keepAliveTimeoutNanos;
        }
        return socketStream;
    }
}
