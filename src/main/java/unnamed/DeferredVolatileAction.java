/*
 * A no-argument callable that, when invoked, calls detach on its RecomposeLoop and returns Unit.
 * Every kind value takes a branch that does exactly this.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredVolatileAction implements Function0 {
   public final byte kind;
   public final RecomposeLoop callback;

   public DeferredVolatileAction(RecomposeLoop callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      RecomposeLoop callback = this.callback;
      switch (kind) {
      case 0:
         callback.detach();
         return Unit.INSTANCE;
      default:
         callback.detach();
         return Unit.INSTANCE;
      }
   }
}
