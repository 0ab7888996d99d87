/*
 * Resumes the owner's emit: it stores the resumed result, sets the sign bit of label and passes
 * itself back into emit as the continuation.
 */
package unnamed;

public final class StateMachineFrame extends InterceptedContinuation2 {
  public int label;
  public Object result;
  public final FlowCollectorAdapter owner;

  public StateMachineFrame(FlowCollectorAdapter owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, (Continuation3) this);
  }
}
