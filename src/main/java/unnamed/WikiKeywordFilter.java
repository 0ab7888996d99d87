/*
 * Serializable value that pairs a keyword text with a color index and gives value equality,
 * hashing and a readable string form. A plain constructor, a deserialization constructor and a
 * copy helper with a keep-mask are the ways to build one.
 */
package unnamed;

@Serializable2
public final class WikiKeywordFilter {
   public final int colorIndex;
   public final String text;

   public static final MutfRefiner Companion = new MutfRefiner();

   public WikiKeywordFilter(String text, int colorIndex) {
      this.text = text;
      this.colorIndex = colorIndex;
   }

   /**
    * Used when deserializing: bits 0 and 1 of seenFields must both be set, meaning both fields
    * were read. For example, seenFields 1 has no color index and raises the missing-field
    * exception.
    */
   public WikiKeywordFilter(int seenFields, int colorIndex, String text) {
      if (3 != (seenFields & 3)) {
         SerializationErrors.throwMissingFieldException(seenFields, 3, WikiKeywordFilterSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.text = text;
         this.colorIndex = colorIndex;
      }
   }

   /**
    * Mask bit 1 keeps the existing text and bit 2 keeps the existing color index; for example,
    * mask 3 returns a copy with both values and ignores the passed arguments.
    */
   public static WikiKeywordFilter copy$default(WikiKeywordFilter filter, String text, int colorIndex, int mask) {
      if ((mask & 1) != 0) {
         text = filter.text;
      }

      if ((mask & 2) != 0) {
         colorIndex = filter.colorIndex;
      }

      return new WikiKeywordFilter(text, colorIndex);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WikiKeywordFilter)) {
         return false;
      } else {
         WikiKeywordFilter filter = (WikiKeywordFilter)other;
         if (!Equality.areEqual(this.text, filter.text)) {
            return false;
         } else {
            return this.colorIndex == filter.colorIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines as textHash * 31 + colorHash, so the same text with colors 1 and 2 gives hashes
      // that differ by one. text must be non-null here.
      int textHash = this.text.hashCode();
      int colorHash = Integer.hashCode(this.colorIndex);
      return textHash * 31 + colorHash;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WikiKeywordFilter(text=");
      builder.append(this.text);
      builder.append(", colorIndex=");
      builder.append(this.colorIndex);
      builder.append(")");
      return builder.toString();
   }
}
