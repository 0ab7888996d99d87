/*
 * Pointer input handler that runs a load coroutine with the scope, detector and gesture action
 * inside a coroutine scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final GestureCallback state;
   public final GestureAction block;

   public PointerInputHandler(GestureCallback detector, GestureAction onGesture) {
      this.state = detector;
      this.block = onGesture;
   }

   @Override
   public Object invoke(PointerHandlerScope scope, Continuation3 continuation) {
      GestureAction behavior = this.block;
      GestureCallback detector = this.state;
      Object result = CoroutineBuilders.coroutineScope(new LaunchLoadCoroutine(scope, detector, behavior, null), continuation);
      // A suspended call passes the suspension marker up unchanged; any completed result is
      // replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
