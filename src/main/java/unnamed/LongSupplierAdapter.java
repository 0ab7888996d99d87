/*
 * TimestampSource that asks a GestureAction for a timestamp, always passing the boolean fixed at
 * construction.
 */
package unnamed;

public final class LongSupplierAdapter implements TimestampSource {
   public final GestureAction provider;
   public final boolean isTypeChar;

   public LongSupplierAdapter( GestureAction provider, boolean isTypeChar) {
      this.provider = provider;
      this.isTypeChar = isTypeChar;
   }

   @Override
   public final long getTimestamp() {
      return this.provider.computeTimestamp(this.isTypeChar);
   }
}
