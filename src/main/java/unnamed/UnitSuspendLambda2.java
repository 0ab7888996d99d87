/*
 * Continuation body that rethrows a failed result and otherwise returns the resumed value
 * unchanged.
 */
package unnamed;

public final class UnitSuspendLambda2 extends RestrictedContinuation {
  @Override
  public final Object invokeSuspend(Object obj) {
    ResultUtils.throwIfFailure(obj);
    return obj;
  }

  public UnitSuspendLambda2(Continuation3 continuation3) {
    super(continuation3);
  }
}
