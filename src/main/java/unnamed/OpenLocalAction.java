/*
 * Wraps a MapInfo as an action whose text form, hash code and equality all come from that map.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

public final class OpenLocalAction {
   public final MapInfo map;

   public OpenLocalAction(MapInfo map) {
      this.map = map;
   }

   @Override
   public final String toString() {
      return "OpenLocal(map=" + this.map + ")";
   }

   @Override
   public final int hashCode() {
      // A null map makes hashCode and equals throw NullPointerException.
      return this.map.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenLocalAction)) {
         return false;
      } else {
         return this.map.equals(((OpenLocalAction)other).map);
      }
   }
}
