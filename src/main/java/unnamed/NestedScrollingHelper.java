package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.core.view.ViewParentCompat;

/**
 * Dispatches nested scrolling events from a view group to the parents that take part in
 * a nested scroll. Type 0 is touch input, type 1 is non-touch input.
 */
public final class NestedScrollingHelper {

    /**
     * View given to every parent callback as the scrolling target; startNestedScroll begins its
     * ancestor walk at this view's parent.
     */
    public final ViewGroup view;
    // Parent taking part in a nested scroll of type 0 (touch).
    public ViewParent nestedScrollingParentTouch;
    // Parent taking part in a nested scroll of type 1 (non-touch).
    public ViewParent nestedScrollingParentNonTouch;
    /**
     * When false, every dispatch method returns false without calling a parent. An already
     * recorded parent still makes startNestedScroll return true, and stopNestedScroll still
     * notifies it.
     */
    public boolean nestedScrollingEnabled;
    /**
     * Two-element scratch array, allocated on first need. Both scroll dispatch methods use it when
     * the caller passes no consumed array.
     */
    public int[] tempNestedScrollConsumed;

    /**
     * Construct a nested scrolling helper for the given view
     */
    public NestedScrollingHelper(ViewGroup view) {
        this.view = view;
    }

    /**
     * Stop any current nested scrolling operation for the given type.
     */
    public void stopNestedScroll(int type) {
        // The enabled flag is not checked here, so a parent recorded before nesting was disabled
        // still gets its stop callback.
        ViewParent parent = getNestedScrollingParent(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, view, type);
            // The slot is cleared only after the parent has been notified.
            switch (type) {
                case 0 -> nestedScrollingParentTouch = null;
                case 1 -> nestedScrollingParentNonTouch = null;
            }
        }
    }

    /**
     * Dispatch a nested scroll event of the given type to the parent
     * participating in a nested scroll for the given type. The event is dispatched
     * only if nested scrolling is enabled for this view and it has a nested scrolling parent.
     *
     * @param dxConsumed The horizontal scroll distance that this view consumed itself.
     * @param dyConsumed The vertical scroll distance that this view consumed itself.
     * @param dxUnconsumed The horizontal scroll distance that this view could not use.
     * @param dyUnconsumed The vertical scroll distance that this view could not use.
     * @param offsetInWindow Optional. If not null, on return this will contain the change of
     *                       this view's location in the window caused by the dispatch.
     * @param type The type of input which caused this event.
     * @param consumed Optional output for the distances consumed by the parent.
     *
     * @return true if the event was dispatched to a nested scrolling parent,
     *         false otherwise.
     */
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow, int type,
                                        int[] consumed) {
        if (nestedScrollingEnabled) {
            final ViewParent parent = getNestedScrollingParent(type);
            if (parent == null) {
                return false;
            }

            // If all four deltas are zero, the parent is never called and the method returns
            // false.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    // The window location is read before and after the parent callback, and the
                    // difference is how far the parent moved this view. Example: y 300 before and
                    // 260 after gives offsetInWindow[1] = -40.
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    if (tempNestedScrollConsumed == null) {
                        tempNestedScrollConsumed = new int[2];
                    }
                    consumed = tempNestedScrollConsumed;
                    // Only the scratch array is zeroed. A caller-supplied consumed array is passed
                    // on unchanged.
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentCompat.onNestedScroll(parent, view, dxConsumed, dyConsumed, dxUnconsumed,
                        dyUnconsumed, type, consumed);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // True whenever the event reached a parent, whether or not the parent consumed
                // anything.
                return true;
            } else if (offsetInWindow != null) {
                // No motion, no dispatch. Keep offsetInWindow up to date.
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Get the nested scrolling parent view for the given {@code type} of input.
     */
    public ViewParent getNestedScrollingParent(int type) {
        // Any type other than 0 or 1 has no parent, so dispatches for it return false and start
        // never records one.
        switch (type) {
            case 0 -> {
                return this.nestedScrollingParentTouch;
            }
            case 1 -> {
                return this.nestedScrollingParentNonTouch;
            }
        }
        return null;
    }

    /**
     * Flings always go to the type 0 (touch) parent.
     */
    public boolean dispatchNestedFling(float vx, float vy, boolean consumed) {
        if (nestedScrollingEnabled) {
            final ViewParent parent = getNestedScrollingParent(0);
            if (parent != null) {
                return ViewParentCompat.onNestedFling(parent, view, vx, vy, consumed);
            }
        }
        return false;
    }

    public boolean hasNestedScrollingParent(int type) {
        return getNestedScrollingParent(type) != null;
    }

    /**
     * Also goes to the type 0 parent. Its result tells whether the parent took the fling before
     * this view handles it.
     */
    public boolean dispatchNestedPreFling(float vx, float vy) {
        if (nestedScrollingEnabled) {
            final ViewParent parent = getNestedScrollingParent(0);
            if (parent != null) {
                return ViewParentCompat.onNestedPreFling(parent, view, vx, vy);
            }
        }
        return false;
    }

    public boolean startNestedScroll(int axes, int type) {
        // Checked before the enabled flag, so a scroll already in progress keeps reporting true.
        if (hasNestedScrollingParent(type)) {
            // Already in progress
            return true;
        }

        if (nestedScrollingEnabled) {
            ViewParent p = view.getParent();
            View child = view;
            // Walks outward through the ancestors, and the first one that accepts wins. child is
            // always the direct child of p on the path to this view.
            while (p != null) {
                if (ViewParentCompat.onStartNestedScroll(p, child, view, axes, type)) {
                    switch (type) {
                        case 0 -> nestedScrollingParentTouch = p;
                        case 1 -> nestedScrollingParentNonTouch = p;
                    }
                    // The slot is set before onNestedScrollAccepted is called.
                    ViewParentCompat.onNestedScrollAccepted(p, child, view, axes, type);
                    return true;
                }
                // A non-View parent leaves child unchanged.
                if (p instanceof View) {
                    child = (View) p;
                }
                p = p.getParent();
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed,
                                           int[] offsetInWindow) {
        if (nestedScrollingEnabled) {
            final ViewParent parent = getNestedScrollingParent(type);
            if (parent == null) {
                return false;
            }

            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    if (tempNestedScrollConsumed == null) {
                        tempNestedScrollConsumed = new int[2];
                    }
                    consumed = tempNestedScrollConsumed;
                }
                // Unlike dispatchNestedScroll, consumed is zeroed here even when the caller
                // supplied it.
                consumed[0] = 0;
                consumed[1] = 0;

                ViewParentCompat.onNestedPreScroll(parent, view, dx, dy, consumed, type);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // Returns true only if the parent consumed some distance; reaching a parent alone
                // is not enough.
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                // No motion, no dispatch. Keep offsetInWindow up to date.
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }
}
