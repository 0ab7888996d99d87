package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The markers after an update of the watched query, with the positions deleted, inserted and
 * changed since the previous list.
 */
public final class MarkerSet implements MapEvent {
   public final ArrayList markers;
   public final int[] deletions;
   public final int[] insertions;
   public final int[] changes;

   public MarkerSet(ArrayList markers, int[] deletions, int[] insertions, int[] changes) {
      this.markers = markers;
      this.deletions = deletions;
      this.insertions = insertions;
      this.changes = changes;
   }

   @Override
   public final String toString() {
      return "MarkerSet(markers=" + this.markers + ", deletions=" + Arrays.toString(this.deletions)
            + ", insertions=" + Arrays.toString(this.insertions) + ", changes=" + Arrays.toString(this.changes) + ")";
   }

   /** Equality follows the list and the three index arrays by content. */
   @Override
   public final int hashCode() {
      int result = this.markers.hashCode();
      result = result * 31 + Arrays.hashCode(this.deletions);
      result = result * 31 + Arrays.hashCode(this.insertions);
      return result * 31 + Arrays.hashCode(this.changes);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarkerSet)) {
         return false;
      }
      MarkerSet set = (MarkerSet) other;
      return this.markers.equals(set.markers) && Arrays.equals(this.deletions, set.deletions)
            && Arrays.equals(this.insertions, set.insertions) && Arrays.equals(this.changes, set.changes);
   }
}
