/*
 * Runnable that acts on the RetriableStream held as the owner of a ClosableHandle, choosing its
 * action by the kind byte. Kind 0 hands a DispatchRunnable6 to that stream's executor instead of
 * running work here; any other kind makes the stream drain its pending calls with the stored
 * PointerTracker.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
   public final byte kind;
   public final ClosableHandle this$0;
   public final PointerTracker val$callbackMetricReporter;

   public ActionRunnable(ClosableHandle handle, PointerTracker tracker, byte kind) {
      this.kind = kind;
      this.this$0 = handle;
      this.val$callbackMetricReporter = tracker;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      ClosableHandle handle = this.this$0;
      switch (kind) {
      case 0:
         ((RetriableStream) handle.owner).executor.execute(new DispatchRunnable6(this, (byte) 22));
         return;
      default:
         RetriableStream stream = (RetriableStream) handle.owner;
         ServiceState state = RetriableStream.GRPC_PREVIOUS_RPC_ATTEMPTS_KEY;
         stream.drainPendingCalls(this.val$callbackMetricReporter);
      }
   }
}
