/*
 * Cleanup callback that removes the listener from the owner's lifecycle, then calls closeAll on
 * the job held in the pending holder if one is present.
 */
package unnamed;

public final class ReleaseAction implements ReleaseCallback {
   public ReleaseAction(Dispatcher5 owner, LifecycleStateListener listener, ValueHolder7 pending) {
      this.owner = owner;
      this.listener = listener;
      this.pending = pending;
   }

   @Override
   public final void run() {
      this.owner.getLifecycle().removeObserver(this.listener);
      CancelableJob job = (CancelableJob)this.pending.value;
      if (job != null) {
         job.closeAll();
      }

   }

   public final Dispatcher5 owner;
   public final LifecycleStateListener listener;
   public final ValueHolder7 pending;
}
