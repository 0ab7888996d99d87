/*
 * Saves the locals and label of animateScroll across suspensions. Resuming stores the result and
 * re-enters animateScroll with this continuation.
 */
package unnamed;

public final class SuspendContinuation16 extends InterceptedContinuation2 {
   public float lastValue;
   public float consumedSoFar;
   public BooleanHolder2 booleanHolder;
   public Counter counter;
   public int step;
   public int label;
   public byte flags;
   public int index;
   public float targetValue;
   public LayoutDelegate delegate;
   public ValueHolder7 valueHolder;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      // The stored result is what the resumed code reads as the outcome of the suspended call.
      this.result = result;
      // Marks the call as a resumption of the suspended function.
      this.label |= 0x80000000;
      return JobFactory.animateScroll(null, 0, 0, null, this);
   }

   public SuspendContinuation16(Continuation3 continuation) {
      super(continuation);
   }
}
