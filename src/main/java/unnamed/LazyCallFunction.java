/*
 * Adapts a LazyResolvedScope into a three-argument Kotlin function. getContainer and build both
 * return the wrapped scope. invoke passes its three arguments to call on the LazyCallFunction read
 * from the scope's lazy state, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyCallFunction extends PrimitiveArrayTypes implements Function3 {
   public final LazyResolvedScope source;

   public LazyCallFunction(LazyResolvedScope source) {
      this.source = source;
   }

   @Override
   public final LazyResolvedScope getContainer() {
      return this.source;
   }

   @Override
   public final ClassifierType build() {
      return this.source;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ((LazyCallFunction)this.source.lazyState.getValue()).call(p1, p2, p3);
      return Unit.INSTANCE;
   }
}
