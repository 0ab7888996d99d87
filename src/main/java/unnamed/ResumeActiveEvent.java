/*
 * Event naming the track to resume by its trackUuid. Equality and hash code use only that string,
 * and toString renders ResumeActive(trackUuid=...).
 */
package unnamed;

public final class ResumeActiveEvent implements ActiveEvent {
   public final String trackUuid;

   public ResumeActiveEvent(String trackUuid) {
      this.trackUuid = trackUuid;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResumeActiveEvent) {
            ResumeActiveEvent event = (ResumeActiveEvent)other;
            // trackUuid is dereferenced here and in hashCode, so a null id throws
            // NullPointerException.
            if (this.trackUuid.equals(event.trackUuid)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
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
      return StringConcat.concat("ResumeActive(trackUuid=", this.trackUuid, ")");
   }
}
