/*
 * Answers type equality and subtyping questions, using the TypeNormalizer singleton as config.
 * Each call builds a new checker state from config, unwraps both arguments and hands them to
 * LocationHelper, so no checker state carries over between calls.
 */
package unnamed;

public final class TypeEqualityChecker implements ConstantsHolder2 {
   public final TypeNormalizer config;
   public final OverridingUtil equalityHelper;

   public TypeEqualityChecker() {
      TypeNormalizer config = TypeNormalizer.INSTANCE;
      this.config = config;
      this.equalityHelper = OverridingUtil.INSTANCE;
   }

   public final boolean areEqual(Element2 a, Element2 b) {
      // getClass throws NullPointerException on a null argument before any state is built;
      // isSubtype checks its two arguments the same way.
      a.getClass();
      b.getClass();
      // Equality and subtyping differ in the first flag passed to createCheckerState. Subtyping
      // also passes TYPE_CHECKER.
      return LocationHelper.typesEqual(Features.createCheckerState(false, null, this.config, 6), a.unwrap(), b.unwrap());
   }

   public final boolean isSubtype(NodeHolder bound, NodeHolder type) {
      bound.getClass();
      type.getClass();
      return LocationHelper.isSubtypeOf(LocationHelper.TYPE_CHECKER, Features.createCheckerState(true, null, this.config, 6), bound.unwrap(), type.unwrap());
   }
}
