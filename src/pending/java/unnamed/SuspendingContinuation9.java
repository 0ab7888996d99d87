/*
 * Continuation frame for the producer's suspending produce call. It stores the resumed result,
 * marks itself as resumed and re-enters produce with itself.
 */
package unnamed;

public final class SuspendingContinuation9 extends ContinuationBase {
   public int label;
   public Object result;
   public int mode;
   public SafeCollector collector;
   public FlowElement element;
   public final Producer producer;

   public SuspendingContinuation9(Producer producer, Continuation3 continuation) {
      super(continuation);
      this.producer = producer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells produce that this frame is resuming rather than
      // starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.producer.produce(null, this);
   }
}
