/*
 * Key spec over raw encoded bytes. getFormat returns "raw" for every variant value, so the variant
 * byte does not change the reported format.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawKeySpec2 extends EncodedKeySpec {
   public final byte variant;

   public RawKeySpec2(byte b, byte[] bytes) {
      super(bytes);
      this.variant = b;
   }

   @Override
   public final String getFormat() {
      switch (this.variant) {
      case 0:
         return "raw";
      default:
         return "raw";
      }
   }
}
