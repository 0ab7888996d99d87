/*
 * Suspension frame for ActionHandler.perform: on resume it stores the result, sets the sign bit of
 * label and calls perform again with null and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuationImpl extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public Object savedValue;
   public final ActionHandler owner;

   public SuspendContinuationImpl(ActionHandler owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.perform(null, this);
   }
}
