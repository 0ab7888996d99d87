// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (material): a plain side sheet at the left
// or right edge of its CoordinatorLayout (by the child's layout gravity), either expanded (shown) or hidden; a state
// change moves it at once and tells the callbacks. Its base and its edge delegate are the code's own classes
// (package unnamed: CoordinatorBehavior, UiHelpers/SideSheetDragCallback), so it stands with the project's sources
// and not in stubs/. Names that the code uses: parentWidth, interface_ (child width), innerMargin, parentInnerEdge,
// hideFriction, sheetDelegate (the edge delegate), viewRef (the sheet view), setState(state) (request a state),
// setStateInternal(state) (set the state and notify), startSettling(view, state, releasing) (move to a state).
package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

import unnamed.CoordinatorBehavior;
import unnamed.CoordinatorLayoutParams;
import unnamed.SideSheetDragCallback;
import unnamed.UiHelpers;

public class SideSheetBehavior<V extends View> extends CoordinatorBehavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;
    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;

    public int parentWidth;
    public int interface_;
    public int innerMargin;
    public int parentInnerEdge;
    public float hideFriction = HIDE_FRICTION;
    public UiHelpers sheetDelegate;
    public WeakReference<V> viewRef;

    private int state = STATE_HIDDEN;
    private boolean leftSheet;
    private final LinkedHashSet<SideSheetCallback> callbacks = new LinkedHashSet<>();
    private final int significantVelocityThreshold = 500;

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> SideSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorBehavior<?> behavior = ((CoordinatorLayoutParams) params).behavior;
        if (!(behavior instanceof SideSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with SideSheetBehavior");
        }
        return (SideSheetBehavior<V>) behavior;
    }

    public int getChildWidth() {
        return interface_;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    public int getInnerMargin() {
        return innerMargin;
    }

    public int getParentInnerEdge() {
        return parentInnerEdge;
    }

    public float getHideFriction() {
        return hideFriction;
    }

    public float getHideThreshold() {
        return HIDE_THRESHOLD;
    }

    public int getSignificantVelocityThreshold() {
        return significantVelocityThreshold;
    }

    public void addCallback(SideSheetCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(SideSheetCallback callback) {
        callbacks.remove(callback);
    }

    public int getState() {
        return state;
    }

    /** Asks for a state: the sheet moves there now when it is laid out, else once it is. */
    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        V view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            this.state = state;
            return;
        }
        startSettling(view, state, false);
    }

    /** Moves the sheet to where the state puts it and then sets that state. */
    public void startSettling(View child, int state, boolean releasedByUser) {
        int left = leftForState(state, child.getWidth());
        int delta = left - child.getLeft();
        if (delta != 0) {
            child.offsetLeftAndRight(delta);
            float shown = state == STATE_HIDDEN ? 0f : 1f;
            for (SideSheetCallback callback : new LinkedHashSet<>(callbacks)) {
                callback.onSlide(child, shown);
            }
        }
        setStateInternal(state);
    }

    /** Sets the state and tells the callbacks. */
    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            return;
        }
        view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        for (SideSheetCallback callback : new LinkedHashSet<>(callbacks)) {
            callback.onStateChanged(view, state);
        }
    }

    private int leftForState(int state, int childWidth) {
        if (leftSheet) {
            int expandedRight = Math.max(0, parentInnerEdge + innerMargin);
            int right = state == STATE_HIDDEN ? -innerMargin : expandedRight;
            return right - childWidth;
        }
        int expandedLeft = Math.max(0, parentWidth - interface_ - innerMargin);
        return state == STATE_HIDDEN ? parentWidth : expandedLeft;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (viewRef == null || viewRef.get() != child) {
            viewRef = new WeakReference<>(child);
        }
        CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
        int gravity = Gravity.getAbsoluteGravity(lp.layoutGravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
        boolean left = gravity == Gravity.LEFT;
        if (sheetDelegate == null || left != leftSheet) {
            leftSheet = left;
            sheetDelegate = new SideSheetDragCallback(this, (byte) (left ? 0 : 1));
        }
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        interface_ = child.getWidth();
        innerMargin = lp.rightMargin;
        parentInnerEdge = left ? child.getWidth() + lp.leftMargin : 0;
        child.offsetLeftAndRight(leftForState(state == STATE_DRAGGING || state == STATE_SETTLING ? STATE_HIDDEN : state,
                child.getWidth()) - child.getLeft());
        child.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        return true;
    }
}
