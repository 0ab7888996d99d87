/*
 * On resume, this continuation stores the result, sets the sign bit of label, and calls
 * CoroutineHelpers.suspendCall again with a null receiver and itself.
 */
package unnamed;

public final class SuspendResultContinuation2 extends InterceptedContinuation2 {
   public int label;
   public MainCoroutineRunner receiver;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineHelpers.suspendCall((Object)null, this);
   }

   public SuspendResultContinuation2(Continuation3 completion) {
      super(completion);
   }
}
