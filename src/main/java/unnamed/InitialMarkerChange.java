/*
 * Wraps a list of markers as a map event. Equality and hash code depend only on that list, so two
 * events holding equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class InitialMarkerChange implements MapEvent {
   public final ArrayList markers;

   public InitialMarkerChange(ArrayList markers) {
      this.markers = markers;
   }

   @Override
   public final String toString() {
      return "InitialMarkerChange(markers=" + this.markers + ")";
   }

   @Override
   public final int hashCode() {
      // A null list passed to the constructor makes this throw NullPointerException.
      return this.markers.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitialMarkerChange)) {
         return false;
      } else {
         return this.markers.equals(((InitialMarkerChange)other).markers);
      }
   }
}
