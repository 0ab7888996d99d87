package unnamed;

import android.text.SegmentFinder;

/**
 * Adapts KeysetRegistry2 to SegmentFinder. Every query is passed through unchanged.
 */
public final class BoundaryFinder extends SegmentFinder {
   public final KeysetRegistry2 boundaries;

   public BoundaryFinder(KeysetRegistry2 boundaries) {
      this.boundaries = boundaries;
   }

   public int nextEndBoundary(int offset) {
      return this.boundaries.nextEndBoundary(offset);
   }

   public int nextStartBoundary(int offset) {
      return this.boundaries.nextStartBoundary(offset);
   }

   public int previousEndBoundary(int offset) {
      return this.boundaries.previousEndBoundary(offset);
   }

   public int previousStartBoundary(int offset) {
      return this.boundaries.previousStartBoundary(offset);
   }
}
