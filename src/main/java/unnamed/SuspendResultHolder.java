/*
 * Resumes the owner's emit: it stores the resumed result, sets the sign bit of label and passes
 * itself back into emit as the continuation.
 */
package unnamed;

public final class SuspendResultHolder extends InterceptedContinuation2 {
  public Object result;

  public int label;
  public final CollectorWrapper owner;

  public SuspendResultHolder(CollectorWrapper owner, Continuation3 uCont) {
    super(uCont);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, (Continuation3) this);
  }
}
