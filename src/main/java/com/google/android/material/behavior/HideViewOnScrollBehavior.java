// Stand-in for com.google.android.material.behavior.HideViewOnScrollBehavior (material): hides its view off the bottom edge while
// the content scrolls down and brings it back when it scrolls up, unless touch exploration is on. Its base and its
// listeners are the code's own classes (package unnamed: CoordinatorBehavior, TouchExplorationHider,
// ViewDetachListener, AnimatorEndListener2), so it stands with the project's sources and not in stubs/. Names that
// the code uses: currentAnimator (running animator), currentState (1 scrolled out, 2 shown), touchExplorationListener,
// accessibilityManager, slideIn(view) (slide the view back in).
package com.google.android.material.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.AnimatorEndListener2;
import unnamed.CoordinatorBehavior;
import unnamed.TouchExplorationHider;
import unnamed.ViewDetachListener;

public class HideViewOnScrollBehavior<V extends View> extends CoordinatorBehavior<V> {
    public static final int STATE_SCROLLED_OUT = 1;
    public static final int STATE_SCROLLED_IN = 2;
    private static final int ENTER_DURATION = 225;
    private static final int EXIT_DURATION = 175;

    public ViewPropertyAnimator currentAnimator;
    public int currentState = STATE_SCROLLED_IN;
    public TouchExplorationHider touchExplorationListener;
    public AccessibilityManager accessibilityManager;
    private int extraOffset;

    public HideViewOnScrollBehavior() {
    }

    public HideViewOnScrollBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int margin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        extraOffset = child.getMeasuredHeight() + margin;
        if (accessibilityManager == null) {
            accessibilityManager = (AccessibilityManager) child.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        }
        if (accessibilityManager != null && touchExplorationListener == null) {
            touchExplorationListener = new TouchExplorationHider(this, child, (byte) 1);
            accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
            child.addOnAttachStateChangeListener(new ViewDetachListener(this, (byte) 2));
        }
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, int nestedScrollAxes) {
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(V child, View target, int dy, int[] consumed, int type) {
        if (dy > 0) {
            slideOut(child);
        } else if (dy < 0) {
            slideIn(child);
        }
    }

    public boolean isScrolledIn() {
        return currentState == STATE_SCROLLED_IN;
    }

    /** Brings the view back in. */
    public void slideIn(V child) {
        if (currentState == STATE_SCROLLED_IN) {
            return;
        }
        if (currentAnimator != null) {
            currentAnimator.cancel();
            child.clearAnimation();
        }
        currentState = STATE_SCROLLED_IN;
        child.setVisibility(View.VISIBLE);
        animate(child, 0, ENTER_DURATION, new DecelerateInterpolator());
    }

    /** Moves the view out past its edge. */
    public void slideOut(V child) {
        if (currentState == STATE_SCROLLED_OUT) {
            return;
        }
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
            return;
        }
        if (currentAnimator != null) {
            currentAnimator.cancel();
            child.clearAnimation();
        }
        currentState = STATE_SCROLLED_OUT;
        animate(child, extraOffset, EXIT_DURATION, new LinearInterpolator());
    }

    private void animate(V child, int targetY, long duration, android.animation.TimeInterpolator interpolator) {
        currentAnimator = child.animate().translationY(targetY).setInterpolator(interpolator).setDuration(duration)
                .setListener(new AnimatorEndListener2(child, this, (byte) 2));
    }
}
