/*
 * Resumption state for the suspending CounterMutexLock.lock. invokeSuspend records the delivered
 * result and sets the sign bit of label. It then calls lock again with null and itself, and
 * returns lock's outcome.
 */
package unnamed;

public final class ContinuationWrapper extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public Object L$0;
   public SuspendLock L$1;
   public final CounterMutexLock this$0;

   public ContinuationWrapper(CounterMutexLock outer, InterceptedContinuation2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.lock(null, this);
      return outcome;
   }
}
