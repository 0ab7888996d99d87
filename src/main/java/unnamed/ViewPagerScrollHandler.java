/*
 * Turns RecyclerView scroll callbacks into page events for a ViewPager2. onPageScrollStateChanged
 * and onScrolled drive a small state machine held in the int and flag fields, calling
 * updateScrollEvent to rebuild the shared PageScrollEvent (page position, fractional offset and
 * pixel offset) from the live layout before acting. Every state report goes through
 * dispatchStateChanged, which drops repeats, and every finished scroll ends in resetState, so the
 * next gesture starts from position -1 and cleared flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.Locale;

/**
 * Tracks the scroll state of a ViewPager2's RecyclerView and reports page scrolls, page
 * selections and scroll state changes to a PageChangeCallback.
 */
public final class ViewPagerScrollHandler extends ScrollListenerBase {

  /**
   * May be null; every report checks it first, so without a callback the state still advances but
   * nothing is reported.
   */
  public PageChangeCallback callback;

  public final LinearLayoutManager layoutManager;

  public final PageScrollEvent scrollEvent;

  public final PagerRecyclerView recyclerView;

  public final ViewPager2 viewPager;
  /**
   * Set when a settle begins after a drag; the next onScrolled consumes it to pick the settling
   * target page.
   */
  public boolean pendingDataSetChange;
  /**
   * Last state passed to the callback, kept so dispatchStateChanged can drop repeats.
   */
  public byte dispatchedState;
  /**
   * Page the drag began on, or -1, used to decide whether a different page ended up selected.
   */
  public int pendingPage;
  /**
   * Page a settle is heading to, or -1 when none is known.
   */
  public int settlingPage;
  public int scrollState;
  /**
   * True once onScrolled has run since the last reset, which tells an idle with no movement apart
   * from one that ends a scroll.
   */
  public boolean isScrolling;
  public boolean wasDragged;

  public ViewPagerScrollHandler(ViewPager2 viewPager) {
    this.viewPager = viewPager;
    PagerRecyclerView recyclerView = viewPager.recyclerView;
    this.recyclerView = recyclerView;
    this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    this.scrollEvent = new PageScrollEvent();
    resetState();
  }

  public final void resetState() {
    scrollState = 0;
    dispatchedState = 0;
    PageScrollEvent scrollEvent = this.scrollEvent;
    scrollEvent.position = -1;
    scrollEvent.positionOffset = 0.0f;
    scrollEvent.positionOffsetPixels = 0;
    pendingPage = -1;
    settlingPage = -1;
    pendingDataSetChange = false;
    isScrolling = false;
    wasDragged = false;
  }

  public final void updateScrollEvent() {
    LinearLayoutManager layoutManager = this.layoutManager;
    int childCount = layoutManager.getChildCount();
    View firstVisibleView = layoutManager.e0(0, childCount, false);
    // Position is the adapter position of the view e0 returns over all current children, or -1
    // when it returns null.
    int position = firstVisibleView == null ? -1 : LayoutManager.getPosition(firstVisibleView);
    PageScrollEvent scrollEvent = this.scrollEvent;
    scrollEvent.position = position;
    if (position == -1) {
      scrollEvent.position = -1;
      scrollEvent.positionOffset = 0.0f;
      scrollEvent.positionOffsetPixels = 0;
      return;
    }
    View pageView = layoutManager.findViewByPosition(position);
    if (pageView == null) {
      scrollEvent.position = -1;
      scrollEvent.positionOffset = 0.0f;
      scrollEvent.positionOffsetPixels = 0;
      return;
    }
    // The page's extent includes its item decorations and, when present, its margins, so offsets
    // are measured from its outer edge.
    int leftViewDecorationWidth = ((ItemLayoutParams2) pageView.getLayoutParams()).decorInsets.left;
    int rightViewDecorationWidth = ((ItemLayoutParams2) pageView.getLayoutParams()).decorInsets.right;
    int topViewDecorationWidth = ((ItemLayoutParams2) pageView.getLayoutParams()).decorInsets.top;
    int bottomViewDecorationWidth = ((ItemLayoutParams2) pageView.getLayoutParams()).decorInsets.bottom;
    ViewGroup.LayoutParams layoutParams = pageView.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
      leftViewDecorationWidth += marginLayoutParams.leftMargin;
      rightViewDecorationWidth += marginLayoutParams.rightMargin;
      topViewDecorationWidth += marginLayoutParams.topMargin;
      bottomViewDecorationWidth += marginLayoutParams.bottomMargin;
    }
    int height = pageView.getHeight() + topViewDecorationWidth + bottomViewDecorationWidth;
    int width = pageView.getWidth() + leftViewDecorationWidth + rightViewDecorationWidth;
    View recyclerView = this.recyclerView;
    int start;
    // mOrientation 0 is the horizontal case, where width is the extent used and layout direction 1
    // mirrors start.
    if (layoutManager.mOrientation == 0) {
      start = pageView.getLeft() - leftViewDecorationWidth - recyclerView.getPaddingLeft();
      if (viewPager.layoutManager.recyclerView.getLayoutDirection() == 1) {
        start = -start;
      }
      height = width;
    } else {
      start = pageView.getTop() - topViewDecorationWidth - recyclerView.getPaddingTop();
    }
    // offsetPixels is how far the page's outer start has moved past the padding edge: a 1000 px
    // wide page with left at -250 and no padding or decorations gives start -250, offset 250 px
    // and positionOffset 0.25.
    int offsetPixels = -start;
    scrollEvent.positionOffsetPixels = offsetPixels;
    // A negative offset means the page begins after the padding edge; this path only logs a
    // diagnosis and returns, leaving positionOffset as it was while positionOffsetPixels keeps the
    // negative value.
    if (offsetPixels < 0) {
      Object defaultParams = LayoutUtils.DEFAULT_PARAMS;
      int pageCount = layoutManager.getChildCount();
      // Left early when the pages are not laid out next to each other from the start.
      pageRangeCheck:
      {
        if (pageCount != 0) {
          boolean horizontal = layoutManager.mOrientation == 0;
          // Each child's start and end along the scroll axis, margins included, are collected and
          // then sorted with MemberComparator.
          int[][] subPageRangeArray = new int[pageCount][2];
          for (int i = 0; i < pageCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
              Preconditions.logWarning("null view contained in the view hierarchy");
              return;
            }
            ViewGroup.LayoutParams layoutParams2 = child.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
              marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            } else {
              marginLayoutParams2 = LayoutUtils.DEFAULT_PARAMS;
            }
            subPageRangeArray[i][0] = horizontal ? child.getLeft() - marginLayoutParams2.leftMargin : child.getTop() - marginLayoutParams2.topMargin;
            subPageRangeArray[i][1] = horizontal ? child.getRight() + marginLayoutParams2.rightMargin : child.getBottom() + marginLayoutParams2.bottomMargin;
          }
          Arrays.sort(subPageRangeArray, new MemberComparator((byte) 6));

          for (int i = 1; i < pageCount; i++) {
            if (subPageRangeArray[i - 1][1] != subPageRangeArray[i][0]) {
              break pageRangeCheck;
            }
          }
          int[] firstRange = subPageRangeArray[0];
          int firstEnd = firstRange[1];
          int firstStart = firstRange[0];
          // The test also fails when the first page starts after zero or the last end falls short
          // of the first page's length.
          if (firstStart > 0 || subPageRangeArray[pageCount - 1][1] < firstEnd - firstStart) {
            break pageRangeCheck;
          }
        }
        // Reached when the ranges passed every test or there were no children; with two or more
        // children the warning is logged here and the method returns.
        if (layoutManager.getChildCount() > 1) {
          Locale locale = Locale.US;
          Preconditions.logWarning(Strings.appendInt(scrollEvent.positionOffsetPixels, "Page can only be offset by a positive amount, not by "));
          return;
        }
      }

      // Otherwise a layout transition on any page is reported first, and only without one the
      // generic offset warning.
      int sum = layoutManager.getChildCount();
      for (int i2 = 0; i2 < sum; i2++) {
        if (LayoutUtils.hasLayoutTransition(layoutManager.getChildAt(i2))) {
          Preconditions.logWarning("Page(s) contain a ViewGroup with a LayoutTransition (or animateLayoutChanges=\"true\"), which interferes with the scrolling animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false) on all ViewGroups with a LayoutTransition before an animation is started.");
          return;
        }
      }

      Locale locale = Locale.US;
      Preconditions.logWarning(Strings.appendInt(scrollEvent.positionOffsetPixels, "Page can only be offset by a positive amount, not by "));
      return;
    }
    // A zero-sized page would divide by zero, so its fraction is set to 0.
    if (height != 0) {
      scrollEvent.positionOffset = (float) offsetPixels / height;
    } else {
      scrollEvent.positionOffset = 0.0f;
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    int scrollState = this.scrollState;
    // Anything other than a fresh state 1 enters this branch; a state 1 arriving while scrollState
    // and dispatchedState are both already 1 counts as nothing new.
    if (scrollState == 1 && dispatchedState == 1 || state != 1) {
      if (scrollState != 1 && scrollState != 4 || state != 2) {
        PageScrollEvent scrollEvent = this.scrollEvent;
        if ((scrollState == 1 || scrollState == 4) && state == 0) {
          updateScrollEvent();
          // No onScrolled arrived, so the page never moved: a zero scroll is reported at the
          // current page before going idle.
          if (!isScrolling) {
            int position = scrollEvent.position;
            if (position != -1) {
              PageChangeCallback pageChangeCallback = this.callback;
              if (pageChangeCallback != null) {
                pageChangeCallback.onPageScrolled(position, 0.0f, 0);
              }
            }
            dispatchStateChanged(0);
            resetState();
          } else if (scrollEvent.positionOffsetPixels == 0) {
            // The scroll moved and ended page-aligned, so a selection is reported only when the
            // page differs from pendingPage; with a non-zero offset nothing happens yet and
            // onScrolled finishes once the page settles.
            int position = scrollEvent.position;
            if (pendingPage != position) {
              PageChangeCallback pageChangeCallback = this.callback;
              if (pageChangeCallback != null) {
                pageChangeCallback.onPageSelected(position);
              }
            }
            dispatchStateChanged(0);
            resetState();
          }
        }
        // This reads the field again, so it cannot fire after the reset above, which sets
        // scrollState to 0.
        if (this.scrollState == 2 && state == 0 && wasDragged) {
          updateScrollEvent();
          if (scrollEvent.positionOffsetPixels == 0) {
            int position = scrollEvent.position;
            if (settlingPage != position) {
              if (position == -1) {
                position = 0;
              }
              PageChangeCallback pageChangeCallback = this.callback;
              if (pageChangeCallback != null) {
                pageChangeCallback.onPageSelected(position);
              }
            }
            dispatchStateChanged(0);
            resetState();
          }
        }
      } else if (isScrolling) {
        // Reached for state 2 after scrollState 1 or 4 once movement has been seen: settling is
        // reported and the next onScrolled is told to pick the target page.
        dispatchStateChanged(2);
        pendingDataSetChange = true;
        return;
      }
      return;
    }

    this.scrollState = 1;
    // A drag that interrupts a settle takes the settle's target as its starting page; otherwise
    // the page is read from the layout only when none is recorded yet.
    if (settlingPage != -1) {
      pendingPage = settlingPage;
      settlingPage = -1;
    } else if (pendingPage == -1) {
      LinearLayoutManager layoutManager = this.layoutManager;
      View firstVisibleView = layoutManager.e0(0, layoutManager.getChildCount(), false);
      pendingPage = firstVisibleView != null ? LayoutManager.getPosition(firstVisibleView) : -1;
    }
    dispatchStateChanged(1);
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    isScrolling = true;
    updateScrollEvent();
    PageScrollEvent scrollEvent = this.scrollEvent;
    if (pendingDataSetChange) {
      pendingDataSetChange = false;

      // Vertical movement is forward when dy is positive; horizontally, forward means dx is zero
      // or positive in left-to-right layout and negative when the layout direction is 1,
      // right-to-left.
      boolean forward = dy > 0 || (dy == 0 && (dx < 0) == (viewPager.layoutManager.recyclerView.getLayoutDirection() == 1));
      boolean hasOffset = scrollEvent.positionOffsetPixels != 0;
      int target;
      // Moving forward with a partial offset makes the next page the target: position 2 with a 120
      // px offset gives settlingPage 3; otherwise the current position is kept.
      if (forward && hasOffset) {
        target = scrollEvent.position + 1;
      } else {
        target = scrollEvent.position;
      }
      settlingPage = target;

      if (pendingPage != target) {
        PageChangeCallback pageChangeCallback = this.callback;
        if (pageChangeCallback != null) {
          pageChangeCallback.onPageSelected(target);
        }
      }
    } else if (scrollState == 0) {
      // With no drag under way, each scroll reports the current page as selected, using 0 when the
      // position is unknown.
      int selected = scrollEvent.position;
      if (selected == -1) {
        selected = 0;
      }

      PageChangeCallback pageChangeCallback2 = this.callback;
      if (pageChangeCallback2 != null) {
        pageChangeCallback2.onPageSelected(selected);
      }
    }
    // onPageScrolled is reported on every call, with an unknown position shown as page 0.
    int position = scrollEvent.position;
    if (position == -1) {
      position = 0;
    }
    float offset = scrollEvent.positionOffset;
    int offsetPixels = scrollEvent.positionOffsetPixels;
    PageChangeCallback pageChangeCallback3 = this.callback;
    if (pageChangeCallback3 != null) {
      pageChangeCallback3.onPageScrolled(position, offset, offsetPixels);
    }
    // Idle is reached once the page sits aligned at the settle target, or with no target, unless a
    // drag is still the reported state.
    int currentPosition = scrollEvent.position;
    int settling = settlingPage;
    if ((currentPosition == settling || settling == -1) && scrollEvent.positionOffsetPixels == 0
        && dispatchedState != 1) {
      dispatchStateChanged(0);
      resetState();
    }
  }

  public final void dispatchStateChanged(int state) {
    // A report is dropped when it repeats the last one, and also while scrollState is 3 and the
    // last reported state is 0.
    if ((scrollState != 3 || dispatchedState != 0) && dispatchedState != state) {
      dispatchedState = (byte) state;
      PageChangeCallback pageChangeCallback = this.callback;
      if (pageChangeCallback != null) {
        pageChangeCallback.onPageScrollStateChanged(state);
      }
    }
  }
}
