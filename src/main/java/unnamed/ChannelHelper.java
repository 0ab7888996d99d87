/*
 * Exposes a channel's serial executor, logger and scheduled executor to a load-balancing
 * component, and routes subchannel creation, connection requests and balancing-state updates back
 * into that channel. Each of these three calls first asserts that it runs on the serial executor's
 * thread. requestConnection and updateBalancingState then queue their work on that same executor
 * rather than running it inline.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ChannelHelper extends ComposeHelpers2 {

    public SocketConnection picker;
    public final InternalChannel channel;

    public ChannelHelper(InternalChannel channel) {
        this.channel = channel;
    }

    @Override
    public final ContinuationInterceptorHelper createSubchannel(SubchannelArgs args) {
        InternalChannel channel = this.channel;
        channel.serialExecutor.assertOnSerialThread();
        // Subchannel creation is refused once the channel's terminating flag is set.
        CoreUtils.checkState("Channel is being terminated", !channel.terminating);
        return new ManagedSubchannel(channel, args);
    }

    @Override
    public final void requestConnection() {
        SerialExecutor serialExecutor = channel.serialExecutor;
        serialExecutor.assertOnSerialThread();
        serialExecutor.execute(new DispatchRunnable6(this, (byte)14));
    }

    @Override
    public final CoroutineBuilders getChannelLogger() {
        return channel.channelLogger;
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return channel.scheduledExecutor;
    }

    @Override
    public final void updateBalancingState(ConnectivityState newState, SubchannelPicker picker) {
        SerialExecutor serialExecutor = channel.serialExecutor;
        serialExecutor.assertOnSerialThread();
        // Both arguments are checked here, on the caller's thread, so a null fails before any task
        // is queued.
        NullChecks.checkNotNull(newState, "newState");
        NullChecks.checkNotNull(picker, "newPicker");
        serialExecutor.execute(new TransportTask(this, picker, newState, (byte)3));
    }

    @Override
    public final SerialExecutor getSynchronizationContext() {
        return channel.serialExecutor;
    }
}
