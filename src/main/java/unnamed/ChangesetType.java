/*
 * A named type whose name and string form come from a descriptor built from the text "Changeset";
 * every instance equals every other and all share one hash code.
 */
package unnamed;

public final class ChangesetType implements Named {
   public static final int id = 0;
   public final QualifiedName2 descriptor = LogLevelRegistry.createLogger("Changeset", ClientTag.INSTANCE);

   static {
      new ChangesetType();
   }

   private ChangesetType() {
   }

   @Override
   public boolean equals(Object other) {
      // Any two instances compare equal, which matches the constant hash below.
      if (this != other) {
         if (other instanceof ChangesetType) {
            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public String getName() {
      return this.descriptor.name;
   }

   @Override
   public int hashCode() {
      return -1972138438;
   }

   @Override
   public String toString() {
      return this.descriptor.toString();
   }
}
