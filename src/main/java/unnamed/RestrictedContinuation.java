/*
 * Continuation base that accepts only a completion with EmptyCoroutineContext and always reports
 * that context itself.
 */
package unnamed;

public abstract class RestrictedContinuation extends ContinuationContext {
  public RestrictedContinuation(Continuation3 completion) {
    super(completion);
    Continuation3 prev = completion;
    // A null completion is accepted; throw null raises NullPointerException if fail returns.
    if (prev != null && prev.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
      Preconditions.fail(
          "Coroutines with restricted suspension must have EmptyCoroutineContext");
      throw null;
    }
  }

  @Override
  public final kotlin.coroutines.CoroutineContext getContext() {
    return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
  }
}
