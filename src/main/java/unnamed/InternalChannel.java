package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.logging.Logger;

/**
 * The channel behind Firestore's calls: it owns the name resolver, the balancer helper with its
 * picker, the subchannels, the transport that holds calls until a pick is possible, the idle timer
 * and the channel state. Everything that changes that state runs on serialExecutor.
 */
public final class InternalChannel implements Delegating {
    public static final Logger logger = Logger.getLogger(InternalChannel.class.getName());
    /** The status of calls made or pending when the channel shuts down. */
    public static final Status2 CLOSED_STATE = Status2.unavailable.withDescription("Channel shutdown invoked");
    /** The status a subchannel shut down by its balancer closes with. */
    public static final Status2 shutdownStatus = Status2.unavailable.withDescription("Subchannel shutdown invoked");
    /** The config selector of a channel whose resolver has not answered yet; calls wait. */
    public static final ResultProvider2 pendingSelector = new NoOpLoader();
    /** A call that does nothing, for calls that fail before they begin. */
    public static final ResponseListener NONE = new ErrorReporter((byte) 1);
    /** An idle timeout that turns the idle timer off. */
    public static final long IDLE_TIMEOUT_DISABLED = -1L;

    public final TypeKey2 logId;
    public final String target;
    public final SerialExecutor serialExecutor = new SerialExecutor(new SyncContextExceptionHandler(this));
    /** Where call callbacks run when the call options name no executor. */
    public final Executor defaultExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    /** The time source of call delays (the system clock's nanoTime). */
    public final Object metrics;
    /** The transport factory, applying the call credentials over the socket transports. */
    public final SocketConnector transport;
    /** Makes a fresh name resolver for the target; a resolver cannot start again once shut down. */
    public final Supplier resolverFactory;
    public DelegatingNameResolver resolver;
    /** Whether the name resolver has been started. */
    public boolean inUse;
    /** Makes the balancer of each idle exit (the auto-configured policy). */
    public final ConnectivityMonitor balancerFactory;
    /** The helper of the live balancer, null while idle. */
    public ChannelHelper helper;
    public SubchannelPicker picker;
    public boolean panicMode;
    public final Set subchannels = new HashSet(16, 0.75f);
    /** Holds streams until a picker can place them on a subchannel. */
    public final OwnerState delayedTransport;
    /** Builds the streams of calls from picks (the channel's stream provider). */
    public final DiskCacheHolder cacheHolder;
    /** The retriable streams not committed yet, closed together on shutdown. */
    public final SocketConnection connection;
    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    public boolean terminating;
    /** Set once the subchannels have been released for a forced shutdown (StateRunnable). */
    public boolean completed;
    /** Set once the channel has terminated; calls made afterwards get no deadline executor. */
    public boolean schedulerDisabled;
    public final CoroutineBuilders channelLogger;
    /** The channel's subchannels by log id, for diagnostics. */
    public final ChannelzRegistry registry = new ChannelzRegistry();
    public final ClientChannel realChannel;
    /** Leaves idle mode when anything becomes in use, re-arms the idle timer when nothing is. */
    public final Integers inUseAggregator = new DispatchRunnable8(this, (byte) 1);
    /** Calls waiting for the resolver's first answer; null when there are none. */
    public Collection pendingCalls;
    /** Stands for pendingCalls in inUseAggregator. */
    public final Object pendingCallsToken = new Object();
    /** The channel state and its listeners. */
    public final DiskCacheHolder stateManager;
    /** The last resolution outcome logged: 0 none yet, 2 addresses resolved, 3 an error. */
    public int resolverState;
    /** Whether the service config the resolver gives is used; when off, the empty config is. */
    public boolean lookUpServiceConfig = true;
    /** The service config in use: the empty one until a resolution brings another. */
    public ProfileSource lastServiceConfig = ProfileSource.empty;
    /** Set once a resolution has been handled with a service config (given or empty). */
    public boolean serviceConfigUpdated;
    public final long idleTimeoutMillis;
    public ScheduledFuture idleFuture;
    /** Counts the calls of the channel. */
    public final BoundsHolder boundsHolder;
    /** Handed to each call: how it decompresses what it receives. */
    public final Object callSettings;
    /** Bytes buffered by all uncommitted retriable streams of the channel (value: an AtomicLong). */
    public final ConnectionFailedAdapter throttle = new ConnectionFailedAdapter(new AtomicLong(), (byte) 30);
    /** The per-call limit of bytes a retriable stream buffers. */
    public final long maxAttempts;
    /** The limit of bytes all retriable streams of the channel buffer together. */
    public final long maxRetryBufferSize;

    public InternalChannel(String target, String authority, Supplier resolverFactory, ConnectivityMonitor balancerFactory, SocketConnector transport, Executor defaultExecutor, Object metrics, CoroutineBuilders channelLogger, BoundsHolder boundsHolder, Object callSettings, long idleTimeoutMillis, long maxAttempts, long maxRetryBufferSize) {
        this.target = target;
        this.logId = TypeKey2.ofClass(InternalChannel.class, target);
        this.resolverFactory = resolverFactory;
        this.resolver = (DelegatingNameResolver) resolverFactory.get();
        this.balancerFactory = balancerFactory;
        this.transport = transport;
        this.scheduledExecutor = transport.factory.timerService;
        NullChecks.checkNotNull(defaultExecutor, "executor");
        this.defaultExecutor = defaultExecutor;
        this.metrics = metrics;
        this.channelLogger = channelLogger;
        this.boundsHolder = boundsHolder;
        this.callSettings = callSettings;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.maxAttempts = maxAttempts;
        this.maxRetryBufferSize = maxRetryBufferSize;
        this.delayedTransport = new OwnerState(defaultExecutor, this.serialExecutor);
        Listener8 delayedTransportListener = new Listener8();
        delayedTransportListener.channel = this;
        this.delayedTransport.start(delayedTransportListener);
        this.cacheHolder = new DiskCacheHolder(this);
        // A plain holder: lock guards status (set once on shutdown) and listeners (the streams);
        // holder shuts the delayed transport down once both are done.
        this.connection = new SocketConnection((byte) 25, false);
        this.connection.lock = new Object();
        this.connection.listeners = new HashSet();
        this.connection.holder = (java.util.function.Consumer) reason -> this.delayedTransport.shutdown((Status2) reason);
        this.stateManager = new DiskCacheHolder(new ArrayList());
        this.stateManager.value = ConnectivityState.IDLE;
        this.realChannel = new ClientChannel(this, authority);
    }

    @Override
    public TypeKey2 getDelegate() {
        return this.logId;
    }

    /**
     * Leaves idle mode: the idle timer is stopped while something is in use and re-armed otherwise;
     * the first time, a balancer helper is made and the name resolver started. Nothing happens once
     * the channel is shut down or has panicked.
     */
    public void startTransport() {
        this.serialExecutor.assertOnSerialThread();
        if (this.shutdown.get() || this.panicMode) {
            return;
        }
        if (this.inUseAggregator.isInUse()) {
            cancelIdleTimer(false);
        } else {
            onCancelled();
        }
        if (this.helper != null) {
            return;
        }
        this.channelLogger.logMessage(2, "Exiting idle mode");
        ChannelHelper lbHelper = new ChannelHelper(this);
        lbHelper.picker = this.balancerFactory.newLoadBalancer(lbHelper);
        this.helper = lbHelper;
        this.resolver.start(new ErrorStatusHandler(this, lbHelper, this.resolver));
        this.inUse = true;
    }

    /**
     * Enters idle mode: the resolver and balancer are dropped (a new resolver is made for the next
     * exit), waiting streams keep waiting, and the state becomes IDLE. If calls are still in use, the
     * channel leaves idle mode again at once.
     */
    public void cleanup() {
        shutdownResolver(true);
        this.delayedTransport.reprocess(null);
        this.channelLogger.logMessage(2, "Entering IDLE state");
        this.stateManager.setState(ConnectivityState.IDLE);
        if (this.inUseAggregator.anyObjectInUse(this.pendingCallsToken, this.delayedTransport)) {
            startTransport();
        }
    }

    /**
     * Re-arms the idle timer: after idleTimeoutMillis without use the channel enters idle mode
     * (ActionRunnable2 kind 2, on serialExecutor). Does nothing when idleness is turned off.
     */
    public void onCancelled() {
        if (this.idleTimeoutMillis == IDLE_TIMEOUT_DISABLED) {
            return;
        }
        cancelIdleTimer(false);
        this.idleFuture = this.scheduledExecutor.schedule(
                () -> this.serialExecutor.execute(new ActionRunnable2(this, (byte) 2)),
                this.idleTimeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops the idle timer. permanent is passed when the channel will never idle again (panic or
     * shutdown); either way the pending run is cancelled.
     */
    public void cancelIdleTimer(boolean permanent) {
        ScheduledFuture future = this.idleFuture;
        if (future != null) {
            future.cancel(false);
            this.idleFuture = null;
        }
    }

    /**
     * Shuts down the name resolver and the balancer. channelIsActive is true when the channel goes
     * on (idle mode, panic): the resolver must have been started and a fresh one is made for later;
     * otherwise no resolver is kept.
     */
    public void shutdownResolver(boolean channelIsActive) {
        this.serialExecutor.assertOnSerialThread();
        if (channelIsActive) {
            CoreUtils.checkState("nameResolver is not started", this.inUse);
            CoreUtils.checkState("lbHelper is null", this.helper != null);
        }
        if (this.resolver != null) {
            this.resolver.shutdown();
            this.inUse = false;
            this.resolver = channelIsActive ? (DelegatingNameResolver) this.resolverFactory.get() : null;
        }
        ChannelHelper lbHelper = this.helper;
        if (lbHelper != null) {
            ((LoadBalancerBase) lbHelper.picker.balancer).shutdown();
            this.helper = null;
        }
        this.picker = null;
    }

    /**
     * Once shutting down, shuts down the subchannels that are left; subchannels the balancer makes
     * while it is still being shut down are caught here too.
     */
    public void releaseResources() {
        if (!this.shutdown.get()) {
            return;
        }
        for (Object subchannel : this.subchannels) {
            ((SubchannelHolder) subchannel).shutdown(shutdownStatus);
        }
    }

    /**
     * Terminates the channel once it is shut down and its last subchannel is gone: closes the
     * transport factory and marks the channel terminated. Runs at most once.
     */
    public void maybeTerminate() {
        if (this.schedulerDisabled) {
            return;
        }
        if (this.shutdown.get() && this.subchannels.isEmpty()) {
            this.channelLogger.logMessage(2, "Terminated");
            this.transport.close();
            this.schedulerDisabled = true;
        }
    }
}
