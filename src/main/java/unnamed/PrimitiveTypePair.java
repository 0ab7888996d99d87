/*
 * Value object pairing a wrapper class with a primitive class: equals needs both classes equal,
 * hashCode hashes both so equal pairs hash alike, and toString joins the simple names, e.g.
 * Integer and int give "Integer with primitive type: int".
 */
package unnamed;

import java.util.Objects;

public final class PrimitiveTypePair {
   public final Class wrapperType;
   public final Class primitiveType;

   public PrimitiveTypePair(Class wrapperType, Class primitiveType) {
      this.wrapperType = wrapperType;
      this.primitiveType = primitiveType;
   }

   @Override
   public final boolean equals(Object obj) {
      // Null and objects of any other type fail this test, so they compare unequal.
      if (obj instanceof PrimitiveTypePair) {
         PrimitiveTypePair other = (PrimitiveTypePair)obj;
         if (other.wrapperType.equals(this.wrapperType) && other.primitiveType.equals(this.primitiveType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.wrapperType, this.primitiveType});
   }

   @Override
   public final String toString() {
      return StringConcat.concat(this.wrapperType.getSimpleName(), " with primitive type: ", this.primitiveType.getSimpleName());
   }
}
