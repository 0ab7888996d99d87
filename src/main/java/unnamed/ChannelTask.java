/*
 * Runnable that acts on a listener according to a kind byte. Kind 0 reports a state change of
 * true, and kind 1 reports false. Any other kind shuts down the listener's channel.
 */
package unnamed;

public final class ChannelTask implements Runnable {
   public final byte kind;
   public final Listener8 listener;

   public ChannelTask(Listener8 listener, byte kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void run() {
      Listener8 listener = this.listener;
      switch (this.kind) {
         case 0:
            listener.onStateChanged(true);
            return;
         case 1:
            listener.onStateChanged(false);
            return;
         // The channel must already be shut down. Otherwise the state check fails. After that,
         // terminating is set first, then the resolver shutdown, resource release and termination
         // check run in that order.
         default: {
            InternalChannel channel = (InternalChannel) listener.channel;
            ArgumentChecks.checkState("Channel must have been shut down", channel.shutdown.get());
            channel.terminating = true;
            channel.shutdownResolver(false);
            channel.releaseResources();
            channel.maybeTerminate();
            return;
         }
      }
   }
}
