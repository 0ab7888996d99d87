/*
 * On every RecyclerView scroll, recomputes which bars of the AnimatorTask can show and where their
 * thumbs sit. It reads the offsets from the scrolled list and the ranges from the scroller's own
 * RecyclerView. When neither bar can show it sets state 0. Otherwise it writes thumb position and
 * length for each visible bar and sets state 1, but only from state 0 or 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener which informs the FastScroller when the list scrolls. The FastScroller needs to be
 * informed of this because the FastScroller needs to set the current state of the scrollbar depending
 * on the behavior of the list.
 */
public final class FastScrollerScrollListener extends ScrollListenerBase {

  public final AnimatorTask fastScroller;

  public FastScrollerScrollListener(AnimatorTask fastScroller) {
    this.fastScroller = fastScroller;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    int offsetX = recyclerView.computeHorizontalScrollOffset();
    int offsetY = recyclerView.computeVerticalScrollOffset();

    int scrollbarThreshold = fastScroller.threshold;

    int verticalRange = fastScroller.recyclerView.computeVerticalScrollRange();
    int scrollableHeight = verticalRange - fastScroller.verticalTrackSize;

    // A bar shows only if the content range exceeds the track size and the track is at least the
    // threshold long.
    fastScroller.verticalVisible =
        scrollableHeight > 0 && fastScroller.verticalTrackSize >= scrollbarThreshold;

    int horizontalRange = fastScroller.recyclerView.computeHorizontalScrollRange();
    int scrollableWidth = horizontalRange - fastScroller.horizontalThumbSize;

    fastScroller.horizontalVisible =
        scrollableWidth > 0 && fastScroller.horizontalThumbSize >= scrollbarThreshold;

    if (!fastScroller.verticalVisible && !fastScroller.horizontalVisible) {
      // Need to hide the FastScroller
      if (fastScroller.state != 0) {
        fastScroller.setState(0);
      }
    } else {
      if (fastScroller.verticalVisible) {
        // Example: track 500, range 2000, offsetY 300 gives position 500*(300+250)/2000 = 137. The
        // length is min(500, 500*500/2000) = 125, computed in integer arithmetic.
        int topY =
            (int) (fastScroller.verticalTrackSize * (offsetY + fastScroller.verticalTrackSize / 2f) / verticalRange);
        fastScroller.verticalThumbPosition = topY;
        fastScroller.verticalThumbLength =
            Math.min(fastScroller.verticalTrackSize,
                fastScroller.verticalTrackSize * fastScroller.verticalTrackSize / verticalRange);
      }
      if (fastScroller.horizontalVisible) {
        int leftX =
            (int) (fastScroller.horizontalThumbSize * (offsetX + fastScroller.horizontalThumbSize / 2f) / horizontalRange);

        fastScroller.horizontalThumbPosition = leftX;
        fastScroller.horizontalThumbLength =
            Math.min(fastScroller.horizontalThumbSize,
                fastScroller.horizontalThumbSize
                    * fastScroller.horizontalThumbSize
                    / horizontalRange);
      }

      // Any state other than 0 or 1 is left as it is.
      if (fastScroller.state == 0 || fastScroller.state == 1) {
        fastScroller.setState(1);
      }
    }
  }
}
