package unnamed;

/**
 * The listener of one transport of a subchannel: each event is handed to the subchannel's
 * executor (TaskRunnable kind 11 ready, DispatchTask2 kind 20 shutdown, DispatchRunnable6 kind 13
 * terminated, DeferredCallRunnable in use).
 */
public final class SubchannelTransportListener implements ManagedTransportListener {
    public final SubchannelHolder subchannel;
    public final DelegatingFactory transport;
    public boolean shutdownInitiated;

    public SubchannelTransportListener(SubchannelHolder subchannel, DelegatingFactory transport) {
        this.subchannel = subchannel;
        this.transport = transport;
    }

    @Override
    public final void onReady() {
        this.subchannel.channelLogger.logMessage(2, "READY");
        this.subchannel.executor.execute(new TaskRunnable(this, (byte) 11));
    }

    @Override
    public final void onShutdown(Status2 status) {
        this.subchannel.channelLogger.logFormatted(2, "{0} SHUTDOWN with {1}", this.transport.getDelegate(), SubchannelHolder.describeStatus(status));
        this.shutdownInitiated = true;
        this.subchannel.executor.execute(new DispatchTask2(status, this, (byte) 20));
    }

    @Override
    public final void onTerminated() {
        ArgumentChecks.checkState("transportShutdown() must be called before transportTerminated().", this.shutdownInitiated);
        this.subchannel.channelLogger.logFormatted(2, "{0} Terminated", this.transport.getDelegate());
        setActive(false);
        this.subchannel.executor.execute(new DispatchRunnable6(this, (byte) 13));
    }

    @Override
    public final void setActive(boolean inUse) {
        this.subchannel.executor.execute(new DeferredCallRunnable(this.subchannel, this.transport, inUse));
    }
}
