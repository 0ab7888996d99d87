/*
 * Function1 whose behaviour depends on the constructor used: with a BooleanHolder it tests the
 * argument at index and stores the answer in the holder as well as returning it. With a Collection
 * it inserts that collection into the argument list at index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedAddFunction implements Function1 {
   public final byte kind;
   public final int index;
   public final Object value;

   public IndexedAddFunction(final int index, final Collection value) {
      super();
      this.kind = 1;
      this.index = index;
      this.value = value;
   }

   public IndexedAddFunction(final BooleanHolder value, final int index) {
      super();
      this.kind = 0;
      this.value = value;
      this.index = index;
   }

   @Override
   public final Object invoke(final Object argument) {
      boolean result;
      switch (kind) {
         case 0: {
            final BooleanHolder holder = (BooleanHolder)this.value;
            result = ((IndexTester)argument).testAt(index);
            holder.value = result;
            break;
         }
         default: {
            // Inserts before the element at index, e.g. [b, c] at 1 into [a, d] gives [a, b, c,
            // d]; a negative index or one beyond the size throws.
            result = ((List)argument).addAll(index, (Collection)this.value);
            break;
         }
      }
      return result;
   }
}
