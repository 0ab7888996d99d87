package unnamed;

/**
 * A raw Java type (List without arguments): the flexible pair of its erased lower bound and its
 * upper bound, printed as (raw) (lower..upper). The int of the constructor is only a marker.
 */
public final class RawPairType extends BoundedType {
   public RawPairType(AnnotatedKotlinType lower, AnnotatedKotlinType upper, int marker) {
      super(lower, upper);
   }

   @Override
   public final ReplacingType makeNullableAsSpecified(boolean nullable) {
      return new RawPairType(this.lower.makeNullableInternal(nullable), this.upper.makeNullableInternal(nullable), 0);
   }

   @Override
   public final ReplacingType withAnnotations(Annotations2 annotations) {
      return new RawPairType(this.lower.replaceAttributes(annotations), this.upper.replaceAttributes(annotations), 0);
   }

   @Override
   public final ReplacingType refine(ObjectCaster refiner) {
      return new RawPairType((AnnotatedKotlinType) this.lower.refineType(refiner), (AnnotatedKotlinType) this.upper.refineType(refiner), 0);
   }

   @Override
   public final String toString() {
      return "(raw) (" + this.lower + ".." + this.upper + ")";
   }
}
