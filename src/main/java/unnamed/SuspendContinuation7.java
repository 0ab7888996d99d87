/*
 * Resumable frame for the owner's collect: on resume it saves the result, sets the sign bit of
 * label, and calls collect again with null and itself.
 */
package unnamed;

public final class SuspendContinuation7 extends InterceptedContinuation2 {
  public Object result;
  public int label;
  public final StateFlowHolder owner;

  public SuspendContinuation7(StateFlowHolder flowOwner, InterceptedContinuation2 continuation) {
    super(continuation);
    this.owner = flowOwner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
