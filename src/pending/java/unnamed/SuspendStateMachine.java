/*
 * Continuation frame for a suspending Easing.transform call that holds the result, label and
 * working state across suspension. Resuming re-enters transform with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public final Easing owner;

   public FloatHolder3 lock;

   public float progress;
   public ScrollableNode sharedFlow;

   public SuspendStateMachine(Easing progressiveBlurHelper, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = progressiveBlurHelper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits, so label 1 becomes Integer.MIN_VALUE
      // | 1.
      this.label |= Integer.MIN_VALUE;
      return this.owner.transform(null, null, 0.0F, 0.0F, this);
   }
}
