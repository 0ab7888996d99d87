package unnamed;

/**
 * Holds five context-menu colours packed as longs: background, text, icon, and the text and icon
 * colours used when disabled. The string form renders each colour through Color2's display
 * formatter. Equality compares each pair through ColorComparator.equalsColor, and the hash chains
 * Long.hashCode over all five in field order.
 */
public final class ContextMenuColors {
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final String toString() {
      String background = Color2.toDisplayString(this.backgroundColor);
      String text = Color2.toDisplayString(this.textColor);
      String icon = Color2.toDisplayString(this.iconColor);
      String disabledText = Color2.toDisplayString(this.disabledTextColor);
      String disabledIcon = Color2.toDisplayString(this.disabledIconColor);
      return "ContextMenuColors(backgroundColor=" + background + ", textColor=" + text + ", iconColor=" + icon + ", disabledTextColor=" + disabledText + ", disabledIconColor=" + disabledIcon + ")";
   }

   @Override
   public final int hashCode() {
      int marker = Color2.ZERO;
      // Background, text, icon and disabled text are folded in with factor 31; disabled icon is
      // then added to the result.
      int result = HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
      return Long.hashCode(this.disabledIconColor) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof ContextMenuColors) {
            ContextMenuColors colors = (ContextMenuColors)other;
            long otherBackground = colors.backgroundColor;
            int marker = Color2.ZERO;
            // All five colours must match in turn; the first mismatch stops the comparison and
            // falls through to false.
            if (ColorComparator.equalsColor(this.backgroundColor, otherBackground) && ColorComparator.equalsColor(this.textColor, colors.textColor) && ColorComparator.equalsColor(this.iconColor, colors.iconColor) && ColorComparator.equalsColor(this.disabledTextColor, colors.disabledTextColor) && ColorComparator.equalsColor(this.disabledIconColor, colors.disabledIconColor)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
