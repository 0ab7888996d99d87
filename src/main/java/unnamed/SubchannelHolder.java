package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The internal subchannel: connects to one address of its address groups at a time, moving on
 * to the next on failure and backing off once all have failed. Its state and transports change
 * only on executor (the channel's serial executor).
 *
 * activeTransport is the READY transport, connecting the one still connecting, transport and
 * pending the transport and timer of a shutdown deferred by an address change, shutdownReason set
 * once the subchannel is shut down.
 */
public final class SubchannelHolder implements Delegating {
    public final TypeKey2 logId;
    public final String authority;
    public final SocketConnector transportFactory;
    public final ScheduledExecutorService scheduledExecutor;
    public final SerialExecutor executor;
    public final ManagedSubchannel callback;
    public final CoroutineBuilders channelLogger;
    /** Wraps every transport made here to count its calls. */
    public final BoundsHolder callsTracer;
    public List addresses;
    public final AddressIterator addressIndex;
    /** How long the current round of connection attempts has taken. */
    public final Stopwatch stopwatch = new Stopwatch();
    public RetryBackoff backoffPolicy;
    public TaskDispatcher reconnectTask;
    public TaskDispatcher pending;
    public DelegatingFactory transport;
    /** Every transport made and not yet terminated. */
    public final Collection subchannels = new HashSet();
    /** Tells the channel whether any transport here carries calls. */
    public final Integers subchannelManager = new DispatchRunnable8(this, (byte) 0);
    public DelegatingFactory connecting;
    public volatile DelegatingFactory activeTransport;
    public volatile ConnectionStatusResult stateInfo = ConnectionStatusResult.forState(ConnectivityState.IDLE);
    public Status2 shutdownReason;

    public SubchannelHolder(List addresses, String authority, SocketConnector transportFactory, ScheduledExecutorService scheduledExecutor, SerialExecutor executor, ManagedSubchannel callback, TypeKey2 logId, CoroutineBuilders channelLogger, BoundsHolder callsTracer) {
        ArgumentChecks.checkArgument(!addresses.isEmpty(), "addressGroups is empty");
        this.addresses = new ArrayList(addresses);
        this.addressIndex = new AddressIterator(0);
        this.addressIndex.addresses = this.addresses;
        this.authority = authority;
        this.transportFactory = transportFactory;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
        this.callback = callback;
        this.logId = logId;
        this.channelLogger = channelLogger;
        this.callsTracer = callsTracer;
    }

    @Override
    public final TypeKey2 getDelegate() {
        return this.logId;
    }

    /** The READY transport, or null; an IDLE subchannel starts connecting (TaskRunnable kind 10). */
    public final RequestTransformer obtainActiveTransport() {
        DelegatingFactory ready = this.activeTransport;
        if (ready != null) {
            return ready;
        }
        this.executor.execute(new TaskRunnable(this, (byte) 10));
        return null;
    }

    /** Starts a transport to the current address; runs on executor. */
    public final void connect() {
        this.executor.assertOnSerialThread();
        ArgumentChecks.checkState("Should have no reconnectTask scheduled", this.reconnectTask == null);
        // The time of a round counts from its first address.
        if (this.addressIndex.groupIndex == 0 && this.addressIndex.addressIndex == 0) {
            this.stopwatch.reset().start();
        }
        SocketAddress address = this.addressIndex.currentAddress();
        AddressGroup group = (AddressGroup) ((List) this.addressIndex.addresses).get(this.addressIndex.groupIndex);
        CompositeKey2 options = new CompositeKey2();
        options.name = this.authority;
        options.type = group.attributes;
        // An address behind an HTTP CONNECT proxy: the transport connects to its target through
        // the proxy.
        if (address instanceof ProxiedAddress) {
            options.data = address;
            address = ((ProxiedAddress) address).proxyHost;
        }
        DelegatingFactory transport = new DelegatingFactory(this.transportFactory.connect(address, options, this.channelLogger), this.callsTracer);
        this.connecting = transport;
        this.subchannels.add(transport);
        Runnable runnable = transport.createRunnable(new SubchannelTransportListener(this, transport));
        if (runnable != null) {
            this.executor.enqueue(runnable);
        }
        this.channelLogger.logFormatted(2, "Started transport {0}", transport.getDelegate());
    }

    /** Moves to a state other than TRANSIENT_FAILURE. */
    public final void setState(ConnectivityState state) {
        this.executor.assertOnSerialThread();
        setStateInfo(ConnectionStatusResult.forState(state));
    }

    /** Moves to newState and tells the subchannel's listener; nothing leaves SHUTDOWN. */
    public final void setStateInfo(ConnectionStatusResult newState) {
        this.executor.assertOnSerialThread();
        if (this.stateInfo.state != newState.state) {
            ArgumentChecks.checkState("Cannot transition out of SHUTDOWN to " + newState, this.stateInfo.state != ConnectivityState.SHUTDOWN);
            this.stateInfo = newState;
            this.callback.onStateChange(newState);
        }
    }

    /** Replaces the address groups (DispatchTask2 kind 19 on executor). */
    public final void updateAddresses(List addresses) {
        NullChecks.checkNotNull(addresses, "newAddressGroups");
        ArgumentChecks.checkArgument(!addresses.isEmpty(), "newAddressGroups is empty");
        this.executor.execute(new DispatchTask2(new ArrayList(addresses), this, (byte) 19));
    }

    public final void shutdown(Status2 reason) {
        this.executor.execute(new CloseTask(this, reason, (byte) 0));
    }

    /** The code and description of a status, without its cause. */
    public static String describeStatus(Status2 status) {
        StringBuilder sb = new StringBuilder();
        sb.append(status.code);
        if (status.description != null) {
            sb.append("(");
            sb.append(status.description);
            sb.append(")");
        }
        if (status.cause != null) {
            sb.append("[");
            sb.append(status.cause);
            sb.append("]");
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        ToStringHelper helper = ToStringHelper.describeClass(this);
        helper.add(Long.valueOf(this.logId.id), "logId");
        helper.add(this.addresses, "addressGroups");
        return helper.toString();
    }
}
