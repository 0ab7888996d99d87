/*
 * Scheduled task whose run and cancel do opposite things, chosen by id. For id 0, run reports the
 * holder as in use to the channel's aggregator and cancel reports it as not in use. For id 1, run
 * starts the transport and cancel notifies the channel. For any other id, the target is set active
 * or inactive. The fixed 3 is passed to the Integers constructor regardless of id.
 */
package unnamed;

public final class DispatchRunnable8 extends Integers {
    public final byte id;
    public final Delegating delegate;

    public DispatchRunnable8(Delegating delegate, byte id) {
        super((byte) 3);
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                SubchannelHolder holder = (SubchannelHolder) this.delegate;
                ManagedSubchannel channelHolder = holder.callback;
                channelHolder.channel.inUseAggregator.updateInUse(holder, true);
                return;
            case 1:
                ((InternalChannel) this.delegate).startTransport();
                return;
            default:
                ((TransportListener) this.delegate).target.setActive(true);
                return;
        }
    }

    @Override
    public final void cancel() {
        switch (this.id) {
            case 0:
                SubchannelHolder holder = (SubchannelHolder) this.delegate;
                ManagedSubchannel channelHolder = holder.callback;
                channelHolder.channel.inUseAggregator.updateInUse(holder, false);
                return;
            case 1:
                InternalChannel iternalChannel = (InternalChannel) this.delegate;
                // Once the shutdown flag is set, cancelling does nothing, so onCancelled is
                // skipped for a channel already shut down.
                if (!iternalChannel.shutdown.get()) {
                    iternalChannel.onCancelled();
                    return;
                }
                return;
            default:
                ((TransportListener) this.delegate).target.setActive(false);
                return;
        }
    }
}
