/*
 * Continuation frame for a suspending SocketConnection call, keeping its result, label and locals
 * between resumptions.
 */
package unnamed;

public final class SuspendingContinuation8 extends InterceptedContinuation2 {
   public Object result;
   public SocketConnection scope;
   public CallerFrame flow;
   public int label;
   public final SocketConnection stateMachine;

   public SuspendingContinuation8(SocketConnection stateMachine, Continuation3 completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the frame as resumed before control goes back to the
      // state machine.
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.resume(this);
   }
}
