/*
 * Continuation that carries collector.emit across suspension. invokeSuspend stores the resumed
 * result, sets the sign bit of stateFlags, and re-enters emit with a null value and this
 * continuation.
 */
package unnamed;

public final class SuspendingFlowCollector extends InterceptedContinuation2 {
   
   public SuspendingFlowCollector(ThrottledCollector collector, Continuation3 completion) {
      super(completion);
      this.collector = collector;
   }

   public final ThrottledCollector collector;
   public int stateFlags;

   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
