package unnamed;

/**
 * The platform part of a paragraph style: whether the font padding is kept and how emoji are
 * matched (0 default, 1 none, 2 all).
 */
public final class PlatformParagraphStyle {
   public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle();
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   public PlatformParagraphStyle(boolean includeFontPadding, int emojiSupportMatch) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   /** The default: no font padding, emoji matched the default way. */
   public PlatformParagraphStyle() {
      this(false, 0);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformParagraphStyle)) {
         return false;
      }
      PlatformParagraphStyle otherStyle = (PlatformParagraphStyle) other;
      return this.includeFontPadding == otherStyle.includeFontPadding && this.emojiSupportMatch == otherStyle.emojiSupportMatch;
   }

   public int hashCode() {
      return Boolean.hashCode(this.includeFontPadding) * 31 + this.emojiSupportMatch;
   }

   public String toString() {
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + this.emojiSupportMatch + ')';
   }
}
