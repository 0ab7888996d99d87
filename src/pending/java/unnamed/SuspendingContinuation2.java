/*
 * Continuation frame that, on resume, stores the result, marks label, and calls
 * owner.suspendFor(0L, this).
 */
package unnamed;

public final class SuspendingContinuation2 extends InterceptedContinuation2 {
  public int label;
  public Object result;
  public final FlowOps2 owner;

  public SuspendingContinuation2(FlowOps2 owner, InterceptedContinuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit while keeping the low bits of label.
    this.label |= Integer.MIN_VALUE;
    return owner.suspendFor(0L, this);
  }
}
