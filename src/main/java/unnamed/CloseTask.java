package unnamed;

/**
 * Kind 0 shuts a subchannel down on its executor: it records the reason, goes SHUTDOWN, and
 * shuts every transport it still holds down with the reason.
 */
public final class CloseTask implements Runnable {
    public final byte kind;
    public final SubchannelHolder holder;
    public final Status2 reason;

    public CloseTask(SubchannelHolder holder, Status2 reason, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.reason = reason;
    }

    @Override
    public final void run() {
        SubchannelHolder holder = this.holder;
        if (holder.stateInfo.state == ConnectivityState.SHUTDOWN) {
            return;
        }
        holder.shutdownReason = this.reason;
        DelegatingFactory active = holder.activeTransport;
        DelegatingFactory connecting = holder.connecting;
        holder.activeTransport = null;
        holder.connecting = null;
        holder.setState(ConnectivityState.SHUTDOWN);
        holder.addressIndex.setPosition(0, 0);
        if (holder.subchannels.isEmpty()) {
            holder.executor.execute(new ConnectRunnable(holder, (byte) 1));
        }
        if (holder.reconnectTask != null) {
            holder.reconnectTask.cancelTask();
            holder.reconnectTask = null;
            holder.backoffPolicy = null;
        }
        if (holder.pending != null) {
            holder.pending.cancelTask();
            holder.transport.unregister(this.reason);
            holder.pending = null;
            holder.transport = null;
        }
        if (active != null) {
            active.unregister(this.reason);
        }
        if (connecting != null) {
            connecting.unregister(this.reason);
        }
    }
}
