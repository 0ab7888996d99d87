/*
 * Detection reason with code "0xB2", shared through INSTANCE. equals treats every SkuNotFound as
 * equal whatever code it carries, hashCode returns a fixed constant and toString returns the class
 * name, so extra instances made through the public constructor behave like the singleton in
 * comparisons.
 */
package unnamed;

public final class SkuNotFound extends DetectionReason {
   public static final SkuNotFound INSTANCE = new SkuNotFound("0xB2");

   public SkuNotFound(String code) {
      super(code);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true; else if (!(other instanceof SkuNotFound)) return false;
      else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 539470633;
   }

   @Override
   public String toString() {
      return "SkuNotFound";
   }
}
