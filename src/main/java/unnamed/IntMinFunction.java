/*
 * Kotlin function reference to a two-argument int min: invoke unboxes both Number arguments to int
 * and returns Math.min of them boxed, and INSTANCE is the shared arity-2 singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntMinFunction extends FunctionReference implements Function2 {
   public static final IntMinFunction INSTANCE = new IntMinFunction(2, Preconditions5.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
