/*
 * Float provider that reads the source's current value on each call and narrows any Number to
 * float.
 */
package unnamed;

public final class FloatAdapter implements FloatProvider {

   public final ConverterHolder source;

   public FloatAdapter(ConverterHolder source) {
      this.source = source;
   }

   @Override
   public final float invoke() {
      return ((Number) source.source.getValue()).floatValue();
   }
}
