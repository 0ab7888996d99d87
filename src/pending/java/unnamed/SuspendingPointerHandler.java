/*
 * Pointer-input handler that picks one of three coroutine blocks by kind. Kinds 0 and 1 run an
 * AwaitCancellationBlock with the stored holder and that kind; any other kind runs a PagerValue
 * over the stored function.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
   public final byte kind;
   public final Object arg;

   public SuspendingPointerHandler(Object arg, byte kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(PointerHandlerScope scope, Continuation2 continuation) {
      byte kind = this.kind;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Object arg = this.arg;
      Object result;
      switch (kind) {
         case 0:
            result = ArgChecks.runScope(new AwaitCancellationBlock(scope, (ContinuationHolder) arg, null, (byte) 0), continuation);
            break;
         case 1:
            result = ArgChecks.runScope(new AwaitCancellationBlock(scope, (ContinuationHolder) arg, null, (byte) 1), continuation);
            break;
         default:
            Function0 function = (Function0) arg;
            result = CoroutineHelpers.runBlock(scope, new PagerValue(function, (byte) 2), continuation);
            break;
      }
      // The COROUTINE_SUSPENDED marker is passed up so the caller suspends; any completed result
      // collapses to Unit.
      return result == suspended ? result : Unit.INSTANCE;
   }
}
