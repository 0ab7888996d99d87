/*
 * Immutable event naming one non-null tab. Two events are equal only when they hold the very same
 * tab object, and the hash comes from that tab's hashCode, so equal events hash alike.
 */
package unnamed;

public final class SelectTabEvent implements TabEvent {
   public final Tab tab;

   public SelectTabEvent(Tab tab) {
      tab.getClass();
      this.tab = tab;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof SelectTabEvent)) {
         result = false;
      } else if (this.tab != ((SelectTabEvent)other).tab) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.tab.hashCode();
   }

   @Override
   public final String toString() {
      return "SelectTab(tab=" + this.tab + ")";
   }
}
