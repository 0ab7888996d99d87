/*
 * Wraps a drive id string as a value key: equality and hash come from the string alone, and
 * toString shows the mapped id inside TestDrive(...).
 */
package unnamed;

public final class DriveIdentifier implements DriveIdKey {
   public final String identifier;

   public DriveIdentifier(String driveId) {
      this.identifier = driveId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DriveIdentifier)) {
         return false;
      } else {
         DriveIdentifier otherId = (DriveIdentifier)other;
         // A null identifier makes equals and hashCode throw NullPointerException.
         return this.identifier.equals(otherId.identifier);
      }
   }

   @Override
   public final int hashCode() {
      return this.identifier.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils.concat("TestDrive(id=", ViewFinder.mapIdToString(this.identifier), ")");
   }
}
