/*
 * A flexible type spanning a lower and an upper simple type, printed as (lower..upper). The
 * nullability and attribute transforms rebuild both bounds the same way and rejoin them through
 * EmptyObjectArrays.flexibleType, so each change reaches both ends. The two constructors differ
 * only in their null checks.
 */
package unnamed;

import java.util.Objects;

public final class TypeRangeBounds extends BoundedType implements TaskProvider {
   public TypeRangeBounds(AnnotatedKotlinType lower, AnnotatedKotlinType upper) {
      super(lower, upper);
      lower.getClass();
      upper.getClass();
   }

   /**
    * marker is ignored. It only selects this overload, which skips the getClass checks because its
    * callers have already applied requireNonNull.
    */
   public TypeRangeBounds(AnnotatedKotlinType lower, AnnotatedKotlinType upper, int marker) {
      super(lower, upper);
   }

   @Override
   public final ReplacingType createTask(Element2 type) {
      type.getClass();
      ReplacingType unwrapped = type.unwrap();
      ReplacingType flexible;
      // A flexible input is used as it is. A simple type T becomes the range from T to T made
      // nullable. Any other type reaches throwNoWhenBranch. The result pairs that flexible type
      // with the unwrapped input.
      if (unwrapped instanceof BoundedType) {
         flexible = unwrapped;
      } else {
         if (!(unwrapped instanceof AnnotatedKotlinType)) {
            DispatchHelper.throwNoWhenBranch();
            return null;
         }

         AnnotatedKotlinType simple = (AnnotatedKotlinType) unwrapped;
         flexible = EmptyObjectArrays.flexibleType(simple, simple.makeNullableInternal(true));
      }

      return AbstractKeyWriter.create(flexible, unwrapped);
   }

   @Override
   public final ReplacingType makeNullableAsSpecified(boolean nullable) {
      // Both bounds receive the same nullable flag before they are joined again.
      return EmptyObjectArrays.flexibleType(this.lower.makeNullableInternal(nullable), this.upper.makeNullableInternal(nullable));
   }

   @Override
   public final ReplacingType refine(ObjectCaster caster) {
      // The caster is not used. The result is a new range with the same two bounds, and
      // substituteAll does the same.
      return new TypeRangeBounds(Objects.requireNonNull(this.lower), Objects.requireNonNull(this.upper), 0);
   }

   @Override
   public final ReplacingType withAnnotations(Annotations2 attributes) {
      attributes.getClass();
      return EmptyObjectArrays.flexibleType(this.lower.replaceAttributes(attributes), this.upper.replaceAttributes(attributes));
   }

   @Override
   public final boolean isAvailable() {
      Element2 lower = this.lower;
      // True only when lower's classifier is a type variable and both bounds have equal type
      // constructors.
      return lower.getConstructor().getVisibility() instanceof TypeVariableDescriptor && ComposeParcelUtils.nullSafeEquals(lower.getConstructor(), this.upper.getConstructor());
   }

   @Override
   public final Element2 substituteAll(ObjectCaster caster) {
      return new TypeRangeBounds(Objects.requireNonNull(this.lower), Objects.requireNonNull(this.upper), 0);
   }

   @Override
   public final String toString() {
      return "(" + this.lower + ".." + this.upper + ")";
   }
}
