/*
 * Immutable key of six long values, arranged as three container/content pairs for the normal,
 * selected and disabled states. Equality compares each pair of matching fields through
 * ColorComparator.sameValue. hashCode combines all six fields, so the key can be used in hashed
 * collections.
 */
package unnamed;

public final class MultiLongKey {
   public final long containerColor;
   public final long contentColor;
   public final long selectedContainerColor;
   public final long selectedContentColor;
   public final long disabledContainerColor;
   public final long disabledContentColor;

   public MultiLongKey(long containerColor, long contentColor, long selectedContainerColor, long selectedContentColor, long disabledContainerColor, long disabledContentColor) {
      super();
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.selectedContainerColor = selectedContainerColor;
      this.selectedContentColor = selectedContentColor;
      this.disabledContainerColor = disabledContainerColor;
      this.disabledContentColor = disabledContentColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            if (other instanceof MultiLongKey) {
               MultiLongKey key = (MultiLongKey)other;
               long black = Color2.BLACK;
               // All six comparisons must pass. The first mismatch short-circuits the rest, and
               // null or another class falls through to false.
               if (ColorComparator.sameValue(this.containerColor, key.containerColor) && ColorComparator.sameValue(this.contentColor, key.contentColor) && ColorComparator.sameValue(this.selectedContainerColor, key.selectedContainerColor) && ColorComparator.sameValue(this.selectedContentColor, key.selectedContentColor) && ColorComparator.sameValue(this.disabledContainerColor, key.disabledContainerColor) && ColorComparator.sameValue(this.disabledContentColor, key.disabledContentColor)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      long black = Color2.BLACK;
      // Starts from containerColor's hash times 31, then folds in the next four fields through
      // HashCodes.combine with multiplier 31. Any field compared in equals must also be folded in
      // here, so that equal keys keep equal hashes.
      int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.selectedContainerColor), 31, this.selectedContentColor), 31, this.disabledContainerColor);
      // The last field's hash is added without another combine step.
      return Long.hashCode(this.disabledContentColor) + hash;
   }
}
