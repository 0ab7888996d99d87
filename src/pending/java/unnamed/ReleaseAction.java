package unnamed;

public final class ReleaseAction implements ReleaseCallback {
   public ReleaseAction(Dispatcher owner, LifecycleStateListener listener, ValueHolder pending) {
      this.owner = owner;
      this.listener = listener;
      this.pending = pending;
   }

   /**
    * Detaches the listener first, then closes the pending job only if one is set.
    */
   @Override
   public final void run() {
      this.owner.getRenderer().detach(this.listener);
      // pending.value is read when run executes, so a job stored after construction is still
      // closed.
      ShutdownHelper job = (ShutdownHelper)this.pending.value;
      if (job != null) {
         job.closeAll();
      }

   }

   public final Dispatcher owner;
   public final LifecycleStateListener listener;
   public final ValueHolder pending;
}
