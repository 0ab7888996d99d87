/*
 * Continuation for a suspending call on WorkerContext: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters owner.resume with this same object.
 */
package unnamed;

public final class SuspendLambdaState2 extends InterceptedContinuation2 {
   public int label;
   public Object result;
   public final WorkerContext owner;

   public SuspendLambdaState2(
           WorkerContext system,
           Continuation3 completion
   ) {
      super(completion);
      this.owner = system;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return owner.resume(this);
   }

}
