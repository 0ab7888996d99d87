/*
 * Suspend lambda over a coroutine scope and a continuation that shows the general error message as
 * a short toast in the stored context. invoke makes a fresh copy bound to the given continuation
 * and runs its body at once with Unit. The body rethrows any failure carried in result, shows the
 * toast and returns Unit without suspending. Both modes run identical code.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorToastCoroutine extends LambdaContinuation implements Function2 {
   public final byte mode;
   public final Context context;

   public ErrorToastCoroutine(Context context, Continuation3 completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final Continuation3 create(Object value, Continuation3 completion) {
      switch (this.mode) {
      case 0:
         return new ErrorToastCoroutine(this.context, completion, (byte) 0);
      default:
         // Any mode other than 0 is copied as mode 1.
         return new ErrorToastCoroutine(this.context, completion, (byte) 1);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      HasSupertype scope = (HasSupertype) p1;
      Continuation3 completion = (Continuation3) p2;
      switch (this.mode) {
      case 0:
         return ((ErrorToastCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ErrorToastCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
      case 0:
         ResultUtils.throwOnFailure(result);
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.context, com.ralbemex.ralbemex.R.string.err_general, 0).show();
         return Unit.INSTANCE;
      default:
         ResultUtils.throwOnFailure(result);
         Toast.makeText(this.context, com.ralbemex.ralbemex.R.string.err_general, 0).show();
         return Unit.INSTANCE;
      }
   }
}
