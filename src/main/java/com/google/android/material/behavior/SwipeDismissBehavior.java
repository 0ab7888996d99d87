// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (material): holds the swipe-to-dismiss
// settings and the dismiss listener of a view in a CoordinatorLayout. This plain stand-in does not track drags
// (its drag tracker switch_ stays null), so the code's drag callback and settle runnable find no drag running.
// Its base and listener types are the code's own classes (package unnamed), so it stands with the project's
// sources and not in stubs/. Names that the code uses: finally_ (swipe direction), package_/private_ (alpha
// start/end swipe distance, as fractions of the width), extends_ (a drag has asked the parent not to intercept),
// throws_ (dismiss listener), switch_ (drag tracker), canSwipeDismissView(view).
package com.google.android.material.behavior;

import android.view.View;

import unnamed.BottomSheetTracker;
import unnamed.ConscryptKeyFactory;
import unnamed.CoordinatorBehavior;

public class SwipeDismissBehavior<V extends View> extends CoordinatorBehavior<V> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public byte finally_ = SWIPE_DIRECTION_ANY;
    public float package_ = 0f;
    public float private_ = 0.5f;
    public boolean extends_;
    public ConscryptKeyFactory throws_;
    public BottomSheetTracker switch_;

    public SwipeDismissBehavior() {
    }

    public void setListener(ConscryptKeyFactory listener) {
        this.throws_ = listener;
    }

    public void setSwipeDirection(int direction) {
        this.finally_ = (byte) direction;
    }

    public void setStartAlphaSwipeDistance(float fraction) {
        this.package_ = clamp(fraction);
    }

    public void setEndAlphaSwipeDistance(float fraction) {
        this.private_ = clamp(fraction);
    }

    private static float clamp(float value) {
        return Math.min(Math.max(0f, value), 1f);
    }

    /** Whether the view may be swiped away; any view may. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
