package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The channel's subchannel as its balancer sees it: setHandler starts the internal subchannel
 * (holder) and registers it with the channel; the holder reports back here (its callback): state
 * changes go to the balancer's listener, use goes to the channel's in-use aggregator
 * (DispatchRunnable8 kind 0) and termination removes it from the channel (ConnectRunnable kind 1).
 * A subchannel shut down while the channel runs closes a few seconds later (DispatchRunnable6 kind
 * 15), so calls just picked can still use it.
 */
public final class ManagedSubchannel extends ContinuationInterceptorHelper {
    /** Delay before a subchannel shut down by the balancer really closes. */
    public static final long SHUTDOWN_DELAY_SECONDS = 5L;

    public final InternalChannel channel;
    public final SubchannelArgs args;
    public final TypeKey2 logId;
    public final CoroutineBuilders channelLogger;
    public SubchannelHolder holder;
    public Listener4 listener;
    public boolean started;
    public boolean released;
    public TaskDispatcher delayedShutdownTask;

    public ManagedSubchannel(InternalChannel channel, SubchannelArgs args) {
        this.channel = channel;
        this.args = (SubchannelArgs) ArgumentChecks.checkNotNull(args, "args");
        this.logId = TypeKey2.ofClass(ContinuationInterceptorHelper.class, channel.target);
        this.channelLogger = channel.channelLogger;
    }

    @Override
    public final void setHandler(Listener4 listener) {
        this.channel.serialExecutor.assertOnSerialThread();
        ArgumentChecks.checkState("already started", !this.started);
        ArgumentChecks.checkState("already shutdown", !this.released);
        ArgumentChecks.checkState("Channel is being terminated", !this.channel.terminating);
        this.started = true;
        this.listener = listener;
        SubchannelHolder internal = new SubchannelHolder(this.args.addresses, this.channel.target, this.channel.transport,
                this.channel.scheduledExecutor, this.channel.serialExecutor, this, this.logId, this.channelLogger, new BoundsHolder());
        this.channel.registry.subchannelMap.put(Long.valueOf(this.logId.id), internal);
        this.holder = internal;
        this.channel.subchannels.add(internal);
    }

    /** Called by the holder on its executor with each new state. */
    public final void onStateChange(ConnectionStatusResult newState) {
        ArgumentChecks.checkState("listener is null", this.listener != null);
        this.listener.onEvent(newState);
    }

    @Override
    public final void setItems(List addresses) {
        this.channel.serialExecutor.assertOnSerialThread();
        this.holder.updateAddresses(addresses);
    }

    @Override
    public final List getItems() {
        this.channel.serialExecutor.assertOnSerialThread();
        ArgumentChecks.checkState("not started", this.started);
        return this.holder.addresses;
    }

    /** The internal subchannel whose transport carries the calls picked here. */
    @Override
    public final Object getValue() {
        ArgumentChecks.checkState("Subchannel is not started", this.started);
        return this.holder;
    }

    @Override
    public final void reset() {
        this.channel.serialExecutor.assertOnSerialThread();
        ArgumentChecks.checkState("not started", this.started);
        this.holder.obtainActiveTransport();
    }

    @Override
    public final void flush() {
        this.channel.serialExecutor.assertOnSerialThread();
        if (this.holder == null) {
            this.released = true;
            return;
        }
        if (!this.released) {
            this.released = true;
        } else if (this.channel.terminating && this.delayedShutdownTask != null) {
            // A delayed close still waiting is replaced by closing now.
            this.delayedShutdownTask.cancelTask();
            this.delayedShutdownTask = null;
        } else {
            return;
        }
        if (!this.channel.terminating) {
            this.delayedShutdownTask = this.channel.serialExecutor.schedule(new DispatchRunnable6(this, (byte) 15),
                    SHUTDOWN_DELAY_SECONDS, TimeUnit.SECONDS, this.channel.scheduledExecutor);
            return;
        }
        this.holder.shutdown(InternalChannel.CLOSED_STATE);
    }

    @Override
    public final CoroutineBuilders getState() {
        return this.channelLogger;
    }

    @Override
    public final AttributeMap getAttributes() {
        AttributeMap attributes = new AttributeMap();
        attributes.attributes = this.args.attributes.data;
        return attributes;
    }

    @Override
    public final String toString() {
        return this.logId.toString();
    }
}
