/*
 * Lets the platform text APIs walk segment boundaries defined by a Compose selection finder. Each
 * of the four boundary queries hands its offset to the wrapped finder and returns that result, so
 * every boundary rule lives in the wrapped finder.
 */
package unnamed;

import android.text.SegmentFinder;

/**
 * Adapts Compose's SegmentFinder to the platform SegmentFinder. Every query is passed through unchanged.
 */
public final class BoundaryFinder extends SegmentFinder {
   /**
    * Set once by the constructor and used by every query. It is public, so other code can reach
    * the wrapped finder directly.
    */
   public final androidx.compose.ui.text.android.selection.SegmentFinder boundaries;

   public BoundaryFinder(androidx.compose.ui.text.android.selection.SegmentFinder boundaries) {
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
