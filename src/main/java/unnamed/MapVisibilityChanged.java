/*
 * Event carrying a tab and whether its map is shown, with value-style toString, hashCode and
 * equals.
 */
package unnamed;

public final class MapVisibilityChanged implements TabEvent {
   public final Tab tab;
   public final boolean shown;

   public MapVisibilityChanged(Tab tab, boolean shown) {
      this.tab = tab;
      this.shown = shown;
   }

   @Override
   public String toString() {
      return "MapVisibilityChanged(tab=" + this.tab + ", shown=" + this.shown + ")";
   }

   @Override
   public int hashCode() {
      int tabHash = this.tab.hashCode();
      return tabHash * 31 + Boolean.hashCode(this.shown);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MapVisibilityChanged) {
            MapVisibilityChanged that = (MapVisibilityChanged) other;
            // tab is compared by identity while hashCode uses tab.hashCode(). Equal events
            // therefore share a hash, but distinct tab objects that are equal do not make equal
            // events.
            if (this.tab == that.tab && this.shown == that.shown) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
