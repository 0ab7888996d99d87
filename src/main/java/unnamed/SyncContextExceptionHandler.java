/*
 * Handles uncaught errors on the channel's synchronization context by logging them and switching
 * the channel into a one-time panic state that routes calls to a picker built from the error.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
   public final InternalChannel manager;

   public SyncContextExceptionHandler(InternalChannel manager) {
      super();
      this.manager = manager;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      Logger logger = InternalChannel.logger;
      InternalChannel channel = this.manager;
      logger.log(Level.SEVERE, "[" + channel.logId + "] Uncaught exception in the SynchronizationContext. Panic!", throwable);
      // panicMode makes the shutdown sequence run only for the first uncaught error; later ones
      // are only logged.
      if (!channel.panicMode) {
         channel.panicMode = true;
         channel.shutdownResolver(true);
         channel.cancelIdleTimer(false);
         FailingPicker picker = new FailingPicker(throwable);
         channel.picker = picker;
         // The failing picker is installed before the state changes to TRANSIENT_FAILURE, and
         // delayed calls are reprocessed against it.
         channel.delayedTransport.reprocess(picker);
         channel.realChannel.updateConfigSelector(null);
         channel.channelLogger.logMessage(4, "PANIC! Entering TRANSIENT_FAILURE");
         channel.stateManager.setState(ConnectivityState.TRANSIENT_FAILURE);
      }
   }
}
