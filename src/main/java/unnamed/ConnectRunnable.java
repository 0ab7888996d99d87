/*
 * Runs one of two deferred actions on a SubchannelHolder, chosen by the kind byte. Kind 0
 * reconnects after a backoff. Any other value finishes termination: it removes the holder from its
 * channel's subchannel set and from the registry map, then lets the channel check whether it can
 * terminate.
 */
package unnamed;

public final class ConnectRunnable implements Runnable {
  public final byte kind;
  public final SubchannelHolder holder;

  public ConnectRunnable(SubchannelHolder subchannelHolder, byte b) {
    this.kind = b;
    this.holder = subchannelHolder;
  }

  @Override
  public final void run() {
    byte b = this.kind;
    SubchannelHolder subchannelHolder = this.holder;
    switch (b) {
      case 0:
        // reconnectTask is cleared before connect(), so the backoff task that just fired no longer
        // counts as pending while the new attempt runs.
        subchannelHolder.reconnectTask = null;
        subchannelHolder.channelLogger.logMessage(2, "CONNECTING after backoff");
        subchannelHolder.setState(ConnectivityState.CONNECTING);
        subchannelHolder.connect();
        return;
      default:
        subchannelHolder.channelLogger.logMessage(2, "Terminated");
        InternalChannel internalChannel = subchannelHolder.callback.channel;
        internalChannel.subchannels.remove(subchannelHolder);
        // The registry map is keyed by the delegate's id boxed as a Long.
        Delegating removed = (Delegating) internalChannel.registry.subchannelMap.remove(Long.valueOf(subchannelHolder.getDelegate().id));
        internalChannel.maybeTerminate();
        return;
    }
  }
}
