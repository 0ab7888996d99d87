/*
 * Suspension state for one suspend call: invokeSuspend stores the resumed result, sets the sign
 * bit of coroutineLabel and re-enters Flags.invokeSuspendHelper with this continuation.
 */
package unnamed;

public final class ContinuationState7 extends InterceptedContinuation2 {
  public int coroutineLabel;
  public ValueHolder7 flow;
  public Object result;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.coroutineLabel |= Integer.MIN_VALUE;
    return Flags.invokeSuspendHelper(null, null, this);
  }

  public ContinuationState7(CompletionContinuation completion) {
    super(completion);
  }
}
