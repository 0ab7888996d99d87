/*
 * Singleton marker whose instances are all equal to each other, with a fixed hash code and the
 * string "KotlinSignature".
 */
package unnamed;

public final class KotlinSignatureMarker extends ActionDispatcher6 {
   public static final KotlinSignatureMarker instance = new KotlinSignatureMarker();

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof KotlinSignatureMarker;
   }

   @Override
   public int hashCode() {
      return -773436692;
   }

   @Override
   public String toString() {
      return "KotlinSignature";
   }
}
