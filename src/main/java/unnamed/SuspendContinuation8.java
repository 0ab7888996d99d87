/*
 * Continuation state for a suspending call on a Finalizer. When resumed, it stores the result and
 * re-enters the owner's run method, passing itself.
 */
package unnamed;

public final class SuspendContinuation8 extends InterceptedContinuation2 {
   public int label;
   public Object result;
   public final Finalizer owner;

   public SuspendContinuation8(Finalizer owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption, so run can tell it apart from a
      // first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(0, this);
   }
}
