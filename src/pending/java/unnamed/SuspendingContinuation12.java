/*
 * Continuation for StateCollector2.emit: on resume it stores the result, sets the sign bit of
 * label, and calls emit again passing itself.
 */
package unnamed;

public final class SuspendingContinuation12 extends InterceptedContinuation2 {
  public final StateCollector2 owner;
  public int label;
  public Object result;

  public SuspendingContinuation12(StateCollector2 owner, CoroutineContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
