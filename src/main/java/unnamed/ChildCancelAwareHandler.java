/*
 * Continuation wrapper that counts a ChildCancelledException as cancellation on top of whatever
 * the inherited isCancellation check accepts; all other behaviour is inherited.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelAwareHandler extends InterceptedContinuation {
   @Override
   public final boolean isCancellationException(Throwable cause) {
      return cause instanceof ChildCancelledException ? true : this.isCancellation(cause);
   }

   public ChildCancelAwareHandler(Continuation3 continuation, kotlin.coroutines.CoroutineContext context) {
      super(continuation, context);
   }
}
