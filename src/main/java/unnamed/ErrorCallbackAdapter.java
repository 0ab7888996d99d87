/*
 * Adapts a Function1 into a continuation callback that passes the cancellation cause to the
 * handler and reports itself as not scoped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackAdapter extends ContinuationImpl2 {
   public final Function1 handler;

   public ErrorCallbackAdapter(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isScoped() {
      return false;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      this.handler.invoke(cause);
   }
}
