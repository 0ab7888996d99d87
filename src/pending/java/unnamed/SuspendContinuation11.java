/*
 * Saves the state of a suspending runSuspending call on the enclosing ThreadLocalValue between
 * suspensions: the resume label, the last result and the locals.
 */
package unnamed;

public final class SuspendContinuation11 extends InterceptedContinuation2 {
   public AcquiredConnectionTracker coroutine;
   public ThreadLocalValue parent;
   public Object result;
   public final ThreadLocalValue this$0;
   public int label;
   public TransactionMode scope;

   public SuspendContinuation11(ThreadLocalValue outer, InterceptedContinuation2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before re-entry, and runSuspending is called with this
      // continuation in place of a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runSuspending(null, this);
   }
}
