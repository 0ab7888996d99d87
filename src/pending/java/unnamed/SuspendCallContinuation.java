/*
 * Suspension frame for RangeSuspender.suspendRange: on resume it stores the result, sets the sign
 * bit of label and calls suspendRange again with two zero longs and itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public long savedFirst;
   public long savedSecond;
   public final RangeSuspender owner;

   public SuspendCallContinuation(RangeSuspender owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.suspendRange(0L, 0L, this);
   }
}
