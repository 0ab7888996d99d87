/*
 * Value wrapper around a single InnerKey that compares and hashes by it.
 */
package unnamed;

public final class ValueWrapper3 implements ValueRegistry {
   public final InnerKey inner;

   public ValueWrapper3(InnerKey inner) {
      this.inner = inner;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof ValueWrapper3 && this.inner.equals(((ValueWrapper3)o).inner)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The inner hash times 31, so equal inner keys give equal hashes, as equals requires.
      return this.inner.hashCode() * 31;
   }
}
