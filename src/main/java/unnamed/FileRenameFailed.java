/*
 * Singleton log handler with id "0xRF". Equality is by type alone, so every instance equals
 * INSTANCE and has the same fixed hash code.
 */
package unnamed;

public final class FileRenameFailed extends AbstractLogHandler {
   public static final FileRenameFailed INSTANCE = new FileRenameFailed("0xRF");

   public FileRenameFailed(String id) {
      super(id);
   }

   @Override public final String toString() {
      return "FileRenameFailed";
   }

   @Override
   public final boolean equals(Object o) {
      return this == o || o instanceof FileRenameFailed;
   }
   @Override
   public final int hashCode() {
      return 1982273626;
   }
}
