package unnamed;

/**
 * Run on a call provider's queue once its channel is built (TaskCallable kind 5): takes the
 * channel's connectivity state and logs it.
 */
public final class ChannelStateTask implements Runnable {
    public final byte kind;
    public final ChannelCallProvider provider;
    public final AbstractTypeMapping channel;

    public ChannelStateTask(ChannelCallProvider provider, AbstractTypeMapping channel, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.channel = channel;
    }

    @Override
    public final void run() {
        ConnectivityState state = this.channel.getKey();
        LogUtil.log(1, "GrpcCallProvider", "Channel state: %s", state);
    }
}
