/*
 * Deferred action whose kind byte selects what invoke produces for the owning dialog.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 implements Function0 {
   public final byte kind;
   public final ComponentDialogBase owner;

   public DeferredAction4(ComponentDialogBase delegate, byte kind) {
      this.kind = kind;
      this.owner = delegate;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ComponentDialogBase owner = this.owner;
      switch (kind) {
         // Kind 0 registers a new EmptyJob with the owner's registry and returns that job.
         case 0:
            EmptyJob job = new EmptyJob(0);
            owner.getJobRegistry().register(job);
            return job;
         // Any other kind returns a new back-press dispatcher wrapping a DispatchTask of kind 7.
         default:
            return new OnBackPressedDispatcher(new DispatchTask(owner, (byte) 7));
      }
   }
}
