// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (material): holds the swipe-to-dismiss
// settings and the dismiss listener of a view in a CoordinatorLayout. This plain stand-in does not track drags
// (its dragTracker stays null), so the code's drag callback and settle runnable find no drag running.
// Its base and listener types are the code's own classes (package unnamed), so it stands with the project's
// sources and not in stubs/. Names that the code uses: swipeDirection, alphaStartSwipeDistance/alphaEndSwipeDistance
// (as fractions of the width), requestingDisallowInterceptTouchEvent (a drag has asked the parent not to
// intercept), listener (dismiss listener), dragTracker, canSwipeDismissView(view).
package com.google.android.material.behavior;

import android.view.View;

import unnamed.BottomSheetTracker;
import unnamed.ConscryptKeyFactory;
import unnamed.CoordinatorBehavior;

public class SwipeDismissBehavior<V extends View> extends CoordinatorBehavior<V> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public byte swipeDirection = SWIPE_DIRECTION_ANY;
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;
    public boolean requestingDisallowInterceptTouchEvent;
    public ConscryptKeyFactory listener;
    public BottomSheetTracker dragTracker;

    public SwipeDismissBehavior() {
    }

    public void setListener(ConscryptKeyFactory listener) {
        this.listener = listener;
    }

    public void setSwipeDirection(int direction) {
        this.swipeDirection = (byte) direction;
    }

    public void setStartAlphaSwipeDistance(float fraction) {
        this.alphaStartSwipeDistance = clamp(fraction);
    }

    public void setEndAlphaSwipeDistance(float fraction) {
        this.alphaEndSwipeDistance = clamp(fraction);
    }

    private static float clamp(float value) {
        return Math.min(Math.max(0f, value), 1f);
    }

    /** Whether the view may be swiped away; any view may. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
