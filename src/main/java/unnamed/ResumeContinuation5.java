/*
 * Suspend state for TimeoutPointerScope.withTimeout, holding the label, one saved CoroutineHandle
 * and the resume result.
 */
package unnamed;

public final class ResumeContinuation5 extends InterceptedContinuation2 {
   public int label;
   public CoroutineHandle L$0;
   public Object result;
   public final TimeoutPointerScope this$0;

   public ResumeContinuation5(TimeoutPointerScope $super, ContinuationContext $completion) {
      super($completion);
      this.this$0 = $super;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks a resumption so withTimeout can tell this call from a fresh one and
      // reuse this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.withTimeout(0L, null, this);
   }
}
