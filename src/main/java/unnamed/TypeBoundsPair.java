/*
 * Immutable triple of a type parameter and its lower and upper bounds. The constructor rejects a
 * null bound by calling getClass, but typeParam may be null.
 */
package unnamed;

public final class TypeBoundsPair {
   public final TypeVariableDescriptor typeParam;
   public final Element2 lowerBound;
   public final Element2 upperBound;

   public TypeBoundsPair(TypeVariableDescriptor typeParam, Element2 lowerBound, Element2 upperBound) {
      lowerBound.getClass();
      upperBound.getClass();
      this.typeParam = typeParam;
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }
}
