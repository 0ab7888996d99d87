/*
 * Immutable pair of long start and end offsets, stored without any order or range check.
 */
package unnamed;

public final class LongRange {
   public final long startOffset;
   public final long endOffset;

   public LongRange(long startOffset, long endOffset) {
      super();
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }
}
