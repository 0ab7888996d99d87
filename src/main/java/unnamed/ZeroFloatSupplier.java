/*
 * FloatProvider whose invoke() always returns 0.0F, a constant zero.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatProvider {
   @Override
   public final float invoke() {
      return 0.0F;
   }
}
