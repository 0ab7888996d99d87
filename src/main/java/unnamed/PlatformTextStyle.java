/*
 * Immutable pair of an optional span style and an optional paragraph style, with equality, hash
 * and text form built from both fields.
 */
package unnamed;

public final class PlatformTextStyle {
   public final PlatformSpanStyle spanStyle;
   public final PlatformParagraphStyle paragraphStyle;

   public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
      super();
      this.spanStyle = spanStyle;
      this.paragraphStyle = paragraphStyle;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformTextStyle)) {
         return false;
      } else {
         PlatformTextStyle otherStyle = (PlatformTextStyle)other;
         // Either field may be null; two nulls count as equal.
         if (!ComposeParcelUtils.nullSafeEquals(this.paragraphStyle, otherStyle.paragraphStyle)) {
            return false;
         } else {
            return ComposeParcelUtils.nullSafeEquals(this.spanStyle, otherStyle.spanStyle);
         }
      }
   }

   public int hashCode() {
      // Example: a null span style and a paragraph style whose hash is 7 give 0 * 31 + 7 = 7.
      // Styles that are equal under equals get equal hashes.
      return (this.spanStyle != null ? this.spanStyle.hashCode() : 0) * 31 + (this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0);
   }

   public String toString() {
      return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
   }
}
