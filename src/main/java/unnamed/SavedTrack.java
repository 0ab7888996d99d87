/*
 * Identifies a saved item by its trackUuid string alone. Equality, hashing and the text form all
 * use that one value. A null trackUuid would make equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class SavedTrack implements Saveable {
   public final String trackUuid;

   public SavedTrack(String trackUuid) {
      this.trackUuid = trackUuid;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SavedTrack) {
            SavedTrack otherTrack = (SavedTrack) other;
            if (this.trackUuid.equals(otherTrack.trackUuid)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public final String getTrackUuid() {
      return this.trackUuid;
   }

   @Override
   public final int hashCode() {
      return this.trackUuid.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("Saved(trackUuid=", this.trackUuid, ")");
   }
}
