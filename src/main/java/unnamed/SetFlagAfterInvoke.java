/*
 * Wraps a callback so that invoking it runs setValue, then sets holder to true and returns Unit;
 * kind 0 and every other kind take the same steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAfterInvoke implements Function0 {
   public final byte kind;
   public final Function0 setValue;
   public final MutableState holder;

   public SetFlagAfterInvoke(Function0 setValue, MutableState holder, byte kind) {
      this.kind = kind;
      this.setValue = setValue;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      MutableState holder = this.holder;
      Function0 setValue = this.setValue;
      // Order matters here: holder becomes true only after setValue returns, so if setValue
      // throws, holder is left unchanged.
      switch (kind) {
         case 0:
            setValue.invoke();
            holder.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         default:
            setValue.invoke();
            holder.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
      }
   }
}
