/*
 * Adapts a single platform back callback to four kinds of target. The kind byte given at
 * construction decides both how the target is cast and which of its methods onBackInvoked calls,
 * so the kind and the target's type must agree.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackWrapper implements OnBackInvokedCallback {
   public final byte kind;
   public final Object target;

   public BackInvokedCallbackWrapper(final Object target, final byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onBackInvoked() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         Function0 function = (Function0)target;
         // Only kind 0 tolerates a null target; the other branches call straight through the cast
         // and would throw NullPointerException.
         if (function != null) {
            function.invoke();
         }
         break;
      case 1:
         ((ViewHolder3)target).handleBack();
         break;
      case 2:
         ((ViewCallback)target).onComplete();
         break;
      // Every kind other than 0, 1 or 2 lands here.
      default:
         ((DispatchTask)target).run();
      }

   }
}
