/*
 * A shared subclass instance built with byte variant 0.
 */
package unnamed;

public final class FixedByteValue extends WindowInsetsListenerBase {
   public static final FixedByteValue defaultInstance = new FixedByteValue((byte)0);

   public FixedByteValue(byte variant) {
      super(variant);
   }
}
