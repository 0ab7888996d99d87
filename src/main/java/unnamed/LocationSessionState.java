/*
 * Immutable value pairing the last known location, which may be null, with whether a track is
 * being recorded; equality and hashing cover both fields.
 */
package unnamed;

import android.location.Location;

public final class LocationSessionState {
   public final boolean isTrackRecording;
   public final Location lastLocation;

   public LocationSessionState(Location lastLocation, boolean isTrackRecording) {
      this.lastLocation = lastLocation;
      this.isTrackRecording = isTrackRecording;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationSessionState)) {
         return false;
      } else {
         LocationSessionState state = (LocationSessionState)other;
         // Location equality is delegated to the helper first, and the flag decides only when that
         // check passes.
         return !ComposeParcelUtils.nullSafeEquals(this.lastLocation, state.lastLocation)
            ? false
            : this.isTrackRecording == state.isTrackRecording;
      }
   }

   @Override
   public final int hashCode() {
      Location location = this.lastLocation;
      int hash;
      if (location == null) {
         hash = 0;
      } else {
         hash = location.hashCode();
      }

      // A null location hashes as 0, so null with recording true gives 1231 and with false 1237;
      // otherwise the result is 31 times the location hash plus the flag's hash.
      return Boolean.hashCode(this.isTrackRecording) + hash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LocationSessionState(lastLocation=");
      builder.append(this.lastLocation);
      builder.append(", isTrackRecording=");
      builder.append(this.isTrackRecording);
      builder.append(")");
      return builder.toString();
   }
}
