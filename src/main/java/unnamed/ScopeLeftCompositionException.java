/*
 * A cancellation exception whose message depends on kind: 1 selects the coroutine-scope wording,
 * and any other value selects the rememberCoroutineScope wording.
 */
package unnamed;

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException;

public final class ScopeLeftCompositionException extends PlatformOptimizedCancellationException {
   public ScopeLeftCompositionException(byte kind) {
      super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
   }
}
