/*
 * A single shared error value with a fixed code and display name.
 */
package unnamed;

public final class TempFileUnreadableError extends AbstractLogHandler {
   public static final TempFileUnreadableError TEMP_FILE_UNREADABLE;

   @Override
   public final boolean equals(final Object other) {
      // Any two instances are equal, and hashCode returns one constant, which keeps equals and
      // hashCode consistent.
      if (this == other) {
         return true;
      } else if (!(other instanceof TempFileUnreadableError)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 463702012;
   }

   @Override
   public final String toString() {
      return "TempFileUnreadable";
   }

   static {
      // Built once when the class loads and exposed as TEMP_FILE_UNREADABLE.
      TempFileUnreadableError instance = new TempFileUnreadableError("0xR3");
      TEMP_FILE_UNREADABLE = instance;
   }

   public TempFileUnreadableError(final String code) {
      super(code);
   }
}
