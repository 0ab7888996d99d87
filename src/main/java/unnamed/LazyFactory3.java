/*
 * Supplier whose kind picks the result: 0 builds a new CallableDelegate around source on each
 * call, and any other value returns source.getValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory3 implements Function0 {
   public final byte kind;
   public final LazyCallableProperty2 source;

   public LazyFactory3(LazyCallableProperty2 source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         return new CallableDelegate(this.source);
      default:
         return this.source.getValue();
      }
   }
}
