/*
 * Resumption frame for SessionStore.process: invokeSuspend records the resumed result, sets bit 31
 * of label while keeping its other bits, and calls process again with this frame.
 */
package unnamed;

public final class SuspendContinuation39 extends InterceptedContinuation2 {
   public int label;
   public Object result;
   public final SessionStore owner;

   public SuspendContinuation39(SessionStore owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return owner.process(this);
   }
}
