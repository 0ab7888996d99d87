/*
 * Coroutine that implements DeferredValue and only passes parentContext and initParentJob to
 * AbstractCoroutine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class BoolDelegate extends AbstractCoroutine implements DeferredValue {
  public BoolDelegate(CoroutineContext parentContext, boolean initParentJob) {
    super(parentContext, initParentJob);
  }
}
