/*
 * Immutable event that carries a track UUID. Equality and hashing use only that UUID, so two
 * instances with the same string count as the same key in sets and maps.
 */
package unnamed;

public final class ContinueTodayTrack implements ActiveEvent {
   public final String trackUuid;

   public ContinueTodayTrack(String trackUuid) {
      this.trackUuid = trackUuid;
   }

   @Override
   public final String toString() {
      return StringHelper.concat("ContinueToday(trackUuid=", trackUuid, ")");
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ContinueTodayTrack)) return false;

      ContinueTodayTrack that = (ContinueTodayTrack) o;
      // Throws NullPointerException if this instance was built with a null UUID, because equals is
      // called on the field directly.
      return trackUuid.equals(that.trackUuid);
   }

   @Override
   public final int hashCode() {
      return trackUuid.hashCode();
   }
}
