/*
 * Continuation for SuspendCallBridge.execute: on resumption it stores the result, sets label's top
 * bit and re-enters execute with itself.
 */
package unnamed;

public final class ResultContinuation7 extends InterceptedContinuation2 {
  public Object result;
  public int label;
  public final SuspendCallBridge owner;

  public ResultContinuation7(SuspendCallBridge owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return owner.execute(null, this);
  }
}
