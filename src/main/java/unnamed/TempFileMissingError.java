/*
 * Error value whose equality is by type alone: every instance equals any other, with a fixed hash
 * and name.
 */
package unnamed;

public final class TempFileMissingError extends AbstractLogHandler {
   public static final TempFileMissingError INSTANCE = new TempFileMissingError("0xR2");

   public TempFileMissingError(String message) {
      super(message);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TempFileMissingError)) {
         return false;
      }
      // Messages are not compared, which keeps equals consistent with the constant hashCode.
      return true;
   }

   @Override
   public final int hashCode() {
      return 283140051;
   }

   @Override
   public final String toString() {
      return "TempFileMissing";
   }
}
