/*
 * A Comparator whose strategy is fixed by kind at construction. The delegate must have the type
 * that kind expects, or compare fails with a ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class KeyComparator implements Comparator {
   public final byte kind;
   public final Object delegate;

   public KeyComparator(Object delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   // kind picks the comparison: a two-argument function, a chain of selectors, or map entries by value
   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      Object delegate = this.delegate;
      switch (kind) {
         // Kinds 0 and 1 both call the delegate as a two-argument function and take the int value
         // of the Number it returns.
         case 0:
            return ((Number) ((MultiCaseFunction) delegate).invoke(first, second)).intValue();
         case 1:
            return ((Number) ((MultiCaseFunction) delegate).invoke(first, second)).intValue();
         case 2:
            {
               // Selectors are tried in array order, and the first nonzero comparison decides. For
               // example, with selectors (age, name), two items with equal age are ordered by
               // name. An empty array or all ties gives 0.
               Function1[] selectors = (Function1[]) delegate;
               int result = 0;
               for (Function1 selector : selectors) {
                  int comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                  if (comparison != 0) {
                     result = comparison;
                     break;
                  }
               }
               return result;
            }
         // Any other kind treats both arguments as map entries and compares only their values with
         // the delegate Comparator; keys are ignored.
         default:
            {
               Comparator comparator = (Comparator) delegate;
               Map.Entry firstEntry = (Map.Entry) first;
               Map.Entry secondEntry = (Map.Entry) second;
               return comparator.compare(firstEntry.getValue(), secondEntry.getValue());
            }
      }
   }
}
