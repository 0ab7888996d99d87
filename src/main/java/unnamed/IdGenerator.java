/*
 * Holds a shared AtomicInteger starting at zero, and a helper that chains a DslConfigSpec built
 * from onFalse and proceed onto a modifier through then.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class IdGenerator {
   public static final AtomicInteger counter = new AtomicInteger(0);

   public static final ActionHandler2 wrapWithGuard(ActionHandler2 $this$wrapWithGuard, boolean proceed, Function1 onFalse) {
      return $this$wrapWithGuard.then(new DslConfigSpec(onFalse, proceed));
   }
}
