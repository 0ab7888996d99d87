/*
 * Holds a KeyedTransform. The priority argument is not stored.
 */
package unnamed;

public final class ValueHolder11 {
   public final KeyedTransform value;

   public ValueHolder11(KeyedTransform transform, int priority) {
      this.value = transform;
   }
}
