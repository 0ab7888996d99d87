/*
 * Continuation that stores the resumed result and calls settleToClosestAnchor on its
 * SwipeAnchorState again, passing itself.
 */
package unnamed;

public final class CoroutineContinuation4 extends InterceptedContinuation2 {
  public Object result;
  public int labelState;
  public final SwipeAnchorState owner;
  public CoroutineContinuation4 (SwipeAnchorState swipeAnchorState, InterceptedContinuation2 completion) {
    super(completion);
    this.owner = swipeAnchorState;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of labelState, the marker settleToClosestAnchor reads on a resumed call.
    this.labelState |= Integer.MIN_VALUE;
    return this.owner.settleToClosestAnchor(null, null, this);
  }
}
