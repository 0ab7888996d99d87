// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (material): a plain bottom sheet. The
// sheet sits at the bottom of its CoordinatorLayout, expanded (fully shown), collapsed (peek height shown) or
// hidden; a state change moves it at once (no drag, no settling animation) and tells the callbacks. Its base is the
// code's CoordinatorBehavior (package unnamed), so it stands with the project's sources and not in stubs/.
// Names that the code uses: H (the sheet view), y (state), z (drag tracker, unused here), callbacks,
// materialShapeDrawable (sheet background), a(state) (request a state), b(state) (set the state and notify),
// d(view, state, releasing) (move to a state), h() (apply insets and peek height again), and the insets flags and
// sizes read by the code's insets listener: paddingBottomSystemWindowInsets/paddingLeftSystemWindowInsets/a
// (padding bottom/left/right from insets), c/d/e (margin left/right/top from insets), f (bottom inset), g (top
// inset), gestureInsetBottom (gesture inset).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.ralbemex.ralbemex.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.BottomSheetTracker;
import unnamed.ButtonShapeDrawable;
import unnamed.CoordinatorBehavior;
import unnamed.CoordinatorLayoutParams;

public class BottomSheetBehavior<V extends View> extends CoordinatorBehavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    /** Told of the sheet's state changes and moves. */
    public abstract static class BottomSheetCallback {
        public BottomSheetCallback() {
        }

        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);

        public void onLayout(View bottomSheet) {
        }
    }

    /** The sheet view, once laid out. */
    public WeakReference<V> H;
    /** The state (STATE_*). */
    public int y = STATE_COLLAPSED;
    /** The drag tracker of a dragging sheet; this plain sheet does not drag. */
    public BottomSheetTracker z;
    /** The callbacks told of state changes and moves. */
    public final ArrayList callbacks = new ArrayList();
    /** The sheet's background drawable, where one is made. */
    public ButtonShapeDrawable materialShapeDrawable;

    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean a;
    public boolean c;
    public boolean d;
    public boolean e;
    public int f;
    public int g;
    public int gestureInsetBottom;

    private int peekHeight = PEEK_HEIGHT_AUTO;
    private int peekHeightMin;
    private boolean hideable;
    private boolean skipCollapsed;
    private boolean draggable = true;
    private boolean fitToContents = true;
    private int expandedOffset;
    private float halfExpandedRatio = 0.5f;
    private int parentHeight;
    private int childHeight;
    private View accessibilityDelegateView;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        if (a.hasValue(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight)) {
            android.util.TypedValue value = a.peekValue(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight);
            if (value != null && value.data == PEEK_HEIGHT_AUTO) {
                peekHeight = PEEK_HEIGHT_AUTO;
            } else {
                peekHeight = a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, PEEK_HEIGHT_AUTO);
            }
        }
        hideable = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        fitToContents = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_fitToContents, true);
        skipCollapsed = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        draggable = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_draggable, true);
        halfExpandedRatio = a.getFloat(R.styleable.BottomSheetBehavior_Layout_behavior_halfExpandedRatio, 0.5f);
        expandedOffset = a.getDimensionPixelOffset(R.styleable.BottomSheetBehavior_Layout_behavior_expandedOffset, 0);
        paddingBottomSystemWindowInsets = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets, false);
        paddingLeftSystemWindowInsets = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets, false);
        this.a = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_paddingRightSystemWindowInsets, false);
        c = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_marginLeftSystemWindowInsets, false);
        d = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_marginRightSystemWindowInsets, false);
        e = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_marginTopSystemWindowInsets, false);
        a.recycle();
        peekHeightMin = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    /** The behavior of a view that is a child of a CoordinatorLayout with a BottomSheetBehavior. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorBehavior<?> behavior = ((CoordinatorLayoutParams) params).behavior;
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    // ---- settings

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        h();
    }

    public int getPeekHeight() {
        return peekHeight == PEEK_HEIGHT_AUTO ? peekHeightMin : peekHeight;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
        if (!hideable && y == STATE_HIDDEN) {
            setState(STATE_COLLAPSED);
        }
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    public boolean getSkipCollapsed() {
        return skipCollapsed;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setFitToContents(boolean fitToContents) {
        this.fitToContents = fitToContents;
        h();
    }

    public boolean isFitToContents() {
        return fitToContents;
    }

    public boolean canCollapse() {
        return !skipCollapsed;
    }

    public boolean shouldSkipHalfExpandedStateWhenDragging() {
        return true;
    }

    public void setAccessibilityDelegateView(View view) {
        this.accessibilityDelegateView = view;
    }

    public void setDragHandleView(BottomSheetDragHandleView view) {
        this.accessibilityDelegateView = view;
    }

    public MaterialShapeDrawable getMaterialShapeDrawable() {
        Object drawable = materialShapeDrawable;
        return drawable instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) drawable : null;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    // ---- states

    public int getState() {
        return y;
    }

    public void setState(int state) {
        a(state);
    }

    /** Asks for a state: the sheet moves there now when it is laid out, else once it is. */
    public void a(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        if (!hideable && state == STATE_HIDDEN) {
            return;
        }
        int target = state == STATE_COLLAPSED && skipCollapsed ? STATE_EXPANDED : state;
        V view = H == null ? null : H.get();
        if (view == null) {
            y = target;
            return;
        }
        d(view, target, false);
    }

    /** Moves the sheet to the top of the given state and then sets that state. */
    public void d(View child, int state, boolean isReleasingView) {
        int top = topForState(state);
        int delta = top - child.getTop();
        if (delta != 0) {
            child.offsetTopAndBottom(delta);
            dispatchOnSlide(child);
        }
        b(state);
    }

    /** Sets the state and tells the callbacks. */
    public void b(int state) {
        if (y == state) {
            return;
        }
        y = state;
        V view = H == null ? null : H.get();
        if (view == null) {
            return;
        }
        if (state == STATE_HIDDEN) {
            view.setVisibility(View.INVISIBLE);
        } else if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        for (Object callback : new ArrayList<Object>(callbacks)) {
            if (callback instanceof BottomSheetCallback) {
                ((BottomSheetCallback) callback).onStateChanged(view, state);
            }
        }
    }

    /** Applies the peek height and insets again: the sheet is laid out anew. */
    public void h() {
        V view = H == null ? null : H.get();
        if (view != null) {
            view.requestLayout();
        }
    }

    private int collapsedOffset() {
        int peek = getPeekHeight() + gestureInsetBottom;
        if (paddingBottomSystemWindowInsets) {
            peek += f;
        }
        int offset = parentHeight - Math.min(peek, childHeight);
        return Math.max(offset, expandedOffset());
    }

    private int expandedOffset() {
        return fitToContents ? Math.max(parentHeight - childHeight, expandedOffset) : expandedOffset;
    }

    private int topForState(int state) {
        switch (state) {
            case STATE_EXPANDED:
                return expandedOffset();
            case STATE_HALF_EXPANDED:
                return fitToContents ? expandedOffset() : (int) (parentHeight * (1 - halfExpandedRatio));
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return collapsedOffset();
        }
    }

    private void dispatchOnSlide(View child) {
        int collapsed = collapsedOffset();
        int expanded = expandedOffset();
        float slide = child.getTop() > collapsed || collapsed == parentHeight
                ? (float) (collapsed - child.getTop()) / Math.max(1, parentHeight - collapsed)
                : (float) (collapsed - child.getTop()) / Math.max(1, collapsed - expanded);
        for (Object callback : new ArrayList<Object>(callbacks)) {
            if (callback instanceof BottomSheetCallback) {
                ((BottomSheetCallback) callback).onSlide(child, slide);
            }
        }
    }

    // ---- layout

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (H == null || H.get() != child) {
            H = new WeakReference<>(child);
        }
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        childHeight = child.getHeight();
        child.offsetTopAndBottom(topForState(y == STATE_DRAGGING || y == STATE_SETTLING ? STATE_COLLAPSED : y) - child.getTop());
        child.setVisibility(y == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        for (Object callback : new ArrayList<Object>(callbacks)) {
            if (callback instanceof BottomSheetCallback) {
                ((BottomSheetCallback) callback).onLayout(child);
            }
        }
        return true;
    }
}
