/*
 * Wraps an AnnotatedKotlinType with a one-byte flag that decides nullability: 0 means not
 * nullable, and any other value means nullable.
 */
package unnamed;

public final class BooleanLiteral extends WrappedType {
   public final byte variant;

   public BooleanLiteral(AnnotatedKotlinType origin, byte value) {
      super(origin);
      this.variant = value;
   }

   @Override
   public final DelegatingTypeWrapper wrapDelegate(AnnotatedKotlinType origin) {
      // Rewrapping another origin keeps the flag's meaning, but any nonzero variant becomes 1.
      switch (this.variant) {
         case 0:
            return new BooleanLiteral(origin, (byte)0);
         default:
            return new BooleanLiteral(origin, (byte)1);
      }
   }

   @Override
   public final boolean isMarkedNullable() {
      switch (this.variant) {
         case 0:
            return false;
         default:
            return true;
      }
   }
}
