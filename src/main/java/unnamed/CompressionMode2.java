/*
 * Three fixed compression modes, each identified by its label, which toString returns. No equals
 * is defined, so modes compare by reference against these constants.
 */
package unnamed;

public final class CompressionMode2 {
   public static final CompressionMode2 COMPRESSED = new CompressionMode2("COMPRESSED");
   public static final CompressionMode2 UNCOMPRESSED = new CompressionMode2("UNCOMPRESSED");
   public static final CompressionMode2 LEGACY_UNCOMPRESSED = new CompressionMode2("LEGACY_UNCOMPRESSED");
   public final String label;

   public CompressionMode2(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
