/*
 * A value key that combines typeface, family and style for hash-based lookups. equals and hashCode
 * use the same three fields, so equal keys always hash alike.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class FontCacheKey {
   public final String family;
   public final int style;
   public final Typeface typeface;

   public FontCacheKey(Typeface typeface, String family, int style) {
      this.typeface = typeface;
      this.family = family;
      this.style = style;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof FontCacheKey)) {
         return false;
      } else {
         FontCacheKey other = (FontCacheKey)obj;
         // The int style is compared first, then typeface and family with Objects.equals. Two null
         // families therefore count as equal.
         return this.style == other.style && Objects.equals(this.typeface, other.typeface) && Objects.equals(this.family, other.family);
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash boxes style and combines the three fields in this order.
      return Objects.hash(this.typeface, this.family, this.style);
   }
}
