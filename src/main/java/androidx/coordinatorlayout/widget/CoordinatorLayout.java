// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (coordinatorlayout): a plain layout that stacks
// its children by layout_gravity (or beside their anchor view), and hands measuring, layout, touches and nested
// scrolls to each child's behavior. Its layout params and behaviors are the code's own classes (package unnamed:
// CoordinatorLayoutParams, CoordinatorBehavior, CoordinatorHierarchyListener), so it stands with the project's
// sources and not in stubs/. The code reads the behavior-constructor statics c, d, e, the last insets as
// mLastInsets and the "draw status bar background" flag as mDrawStatusBarBackground, and calls
// onLayoutChild(child, direction) (default child layout) and onChildViewsChanged(type).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CoordinatorBehavior;
import unnamed.CoordinatorHierarchyListener;
import unnamed.CoordinatorLayoutParams;

public class CoordinatorLayout extends ViewGroup implements NestedScrollingParent3 {
    /** The package that a behavior class name without dots is taken from. */
    public static final String c;
    /** The parameter types of a behavior's inflating constructor. */
    public static final Class<?>[] d = {Context.class, AttributeSet.class};
    /** Per thread: behavior class name to its inflating constructor. */
    public static final ThreadLocal<Map<String, Constructor<CoordinatorBehavior>>> e = new ThreadLocal<>();

    static {
        Package pkg = CoordinatorLayout.class.getPackage();
        c = pkg != null ? pkg.getName() : null;
    }

    public static final int EVENT_PRE_DRAW = 0;
    public static final int EVENT_NESTED_SCROLL = 1;
    public static final int EVENT_VIEW_REMOVED = 2;

    /** Whether the last insets ask for a status bar background. */
    public boolean mDrawStatusBarBackground;
    /** The last window insets applied (the code's insets type). */
    public Object mLastInsets;
    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

    private View touchTarget;
    private View nestedScrollTarget;
    private final int[] tmpConsumed = new int[2];
    private final Rect tmpRect = new Rect();
    private final Rect tmpRect2 = new Rect();

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnHierarchyChangeListener(new CoordinatorHierarchyListener(this));
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener) {
        this.mOnHierarchyChangeListener = onHierarchyChangeListener;
    }

    public final WindowInsetsCompat getLastWindowInsets() {
        return mLastInsets instanceof WindowInsetsCompat ? (WindowInsetsCompat) mLastInsets : null;
    }

    private static CoordinatorLayoutParams params(View child) {
        return (CoordinatorLayoutParams) child.getLayoutParams();
    }

    // ---- anchors and dependencies

    private void resolveAnchors() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayoutParams lp = params(child);
            if (lp.anchorId == View.NO_ID || lp.anchorId == -1) {
                lp.anchorView = null;
                lp.dependencyView = null;
                continue;
            }
            if (lp.anchorView == null || lp.anchorView.getId() != lp.anchorId) {
                View anchor = findViewById(lp.anchorId);
                if (anchor == this || anchor == child) {
                    throw new IllegalStateException("View can not be anchored to the the parent CoordinatorLayout");
                }
                lp.anchorView = anchor;
                // The direct child of this layout that holds the anchor.
                View direct = anchor;
                while (direct != null && direct.getParent() != this && direct.getParent() instanceof View) {
                    direct = (View) direct.getParent();
                }
                lp.dependencyView = direct != null && direct.getParent() == this ? direct : null;
            }
        }
    }

    /** The views that the given child depends on: the child that holds its anchor. */
    public List<View> getDependencies(View child) {
        ArrayList<View> out = new ArrayList<>();
        View dependency = params(child).dependencyView;
        if (dependency != null) {
            out.add(dependency);
        }
        return out;
    }

    /** The children that depend on the given view. */
    public List<View> getDependents(View child) {
        ArrayList<View> out = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && params(other).dependencyView == child) {
                out.add(other);
            }
        }
        return out;
    }

    /** Tells the behaviors of the children that depend on the given view that it changed. */
    public void dispatchDependentViewsChanged(View view) {
        for (View dependent : getDependents(view)) {
            CoordinatorBehavior behavior = params(dependent).behavior;
            if (behavior != null) {
                behavior.onDependentViewChanged(this, dependent, view);
            }
        }
    }

    /** Re-places anchored children and tells the behaviors of dependents; type is one of the EVENT_* values. */
    public final void onChildViewsChanged(int type) {
        resolveAnchors();
        int layoutDirection = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayoutParams lp = params(child);
            if (type == EVENT_PRE_DRAW && lp.anchorView != null && child.getVisibility() != GONE) {
                offsetChildToAnchor(child, layoutDirection);
            }
            if (lp.dependencyView != null && lp.behavior != null && type != EVENT_VIEW_REMOVED) {
                lp.behavior.onDependentViewChanged(this, child, lp.dependencyView);
            }
        }
    }

    public boolean doViewsOverlap(View first, View second) {
        if (first.getVisibility() != VISIBLE || second.getVisibility() != VISIBLE) {
            return false;
        }
        getDescendantRect(first, tmpRect);
        getDescendantRect(second, tmpRect2);
        return tmpRect.left <= tmpRect2.right && tmpRect.top <= tmpRect2.bottom
                && tmpRect.right >= tmpRect2.left && tmpRect.bottom >= tmpRect2.top;
    }

    public boolean isPointInChildBounds(View child, int x, int y) {
        getDescendantRect(child, tmpRect);
        return tmpRect.contains(x, y);
    }

    private void getDescendantRect(View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        if (descendant.getParent() != this) {
            offsetDescendantRectToMyCoords(descendant, out);
        } else {
            out.offset(descendant.getLeft(), descendant.getTop());
        }
    }

    // ---- measure and layout

    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveAnchors();
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();
        int childState = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            CoordinatorLayoutParams lp = params(child);
            CoordinatorBehavior behavior = lp.behavior;
            if (behavior == null || !behavior.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec)) {
                onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            width = Math.max(width, paddingH + child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, paddingV + child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            childState = combineMeasuredStates(childState, child.getMeasuredState());
        }
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, childState & MEASURED_STATE_MASK),
                resolveSizeAndState(height, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutDirection = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            CoordinatorBehavior behavior = params(child).behavior;
            if (behavior == null || !behavior.onLayoutChild(this, child, layoutDirection)) {
                onLayoutChild(child, layoutDirection);
            }
        }
        onChildViewsChanged(EVENT_PRE_DRAW);
    }

    /** Lays the child out by default: beside its anchor when it has one, else by its gravity. */
    public void onLayoutChild(View child, int layoutDirection) {
        CoordinatorLayoutParams lp = params(child);
        if (lp.anchorView != null) {
            layoutChildWithAnchor(child, lp.anchorView, layoutDirection);
            return;
        }
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int gravity = lp.layoutGravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.layoutGravity;
        Rect parent = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        Rect out = new Rect();
        Gravity.apply(gravity, width, height, parent, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    private void layoutChildWithAnchor(View child, View anchor, int layoutDirection) {
        Rect anchorRect = new Rect();
        getDescendantRect(anchor, anchorRect);
        Rect out = childRectForAnchor(child, anchorRect, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    private Rect childRectForAnchor(View child, Rect anchorRect, int layoutDirection) {
        CoordinatorLayoutParams lp = params(child);
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int anchorGravity = Gravity.getAbsoluteGravity(
                lp.anchorGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : lp.anchorGravity, layoutDirection);
        int gravity = Gravity.getAbsoluteGravity(
                lp.layoutGravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.layoutGravity, layoutDirection);
        int left;
        switch (anchorGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT: left = anchorRect.right; break;
            case Gravity.CENTER_HORIZONTAL: left = anchorRect.left + anchorRect.width() / 2; break;
            default: left = anchorRect.left; break;
        }
        int top;
        switch (anchorGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM: top = anchorRect.bottom; break;
            case Gravity.CENTER_VERTICAL: top = anchorRect.top + anchorRect.height() / 2; break;
            default: top = anchorRect.top; break;
        }
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT: break;
            case Gravity.CENTER_HORIZONTAL: left -= width / 2; break;
            default: left -= width; break;
        }
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM: break;
            case Gravity.CENTER_VERTICAL: top -= height / 2; break;
            default: top -= height; break;
        }
        // Keep the child inside this layout's padded bounds.
        left = Math.max(getPaddingLeft() + lp.leftMargin,
                Math.min(left, getWidth() - getPaddingRight() - width - lp.rightMargin));
        top = Math.max(getPaddingTop() + lp.topMargin,
                Math.min(top, getHeight() - getPaddingBottom() - height - lp.bottomMargin));
        return new Rect(left, top, left + width, top + height);
    }

    private void offsetChildToAnchor(View child, int layoutDirection) {
        CoordinatorLayoutParams lp = params(child);
        Rect anchorRect = new Rect();
        getDescendantRect(lp.anchorView, anchorRect);
        Rect wanted = childRectForAnchor(child, anchorRect, layoutDirection);
        int dx = wanted.left - child.getLeft();
        int dy = wanted.top - child.getTop();
        if (dx != 0) {
            child.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            child.offsetTopAndBottom(dy);
        }
    }

    // ---- touch: the topmost child whose behavior intercepts gets the gesture

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
        }
        if (touchTarget == null) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                CoordinatorBehavior behavior = params(child).behavior;
                if (behavior != null && behavior.onInterceptTouchEvent(this, child, ev)) {
                    touchTarget = child;
                    break;
                }
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            View target = touchTarget;
            touchTarget = null;
            return target != null;
        }
        return touchTarget != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        View target = touchTarget;
        if (target != null) {
            CoordinatorBehavior behavior = params(target).behavior;
            handled = behavior != null && behavior.onTouchEvent(target, ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchTarget = null;
        }
        return handled || super.onTouchEvent(ev);
    }

    // ---- nested scrolling: handed to the behaviors of all children that accept it

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        boolean handled = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            CoordinatorLayoutParams lp = params(view);
            boolean accepts = view.getVisibility() != GONE && lp.behavior != null
                    && lp.behavior.onStartNestedScroll(this, view, axes);
            if (type == ViewCompat.TYPE_TOUCH) {
                lp.blocksTouch = accepts;
            } else {
                lp.blocksNestedScroll = accepts;
            }
            handled |= accepts;
        }
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        nestedScrollTarget = target;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    private boolean accepted(CoordinatorLayoutParams lp, int type) {
        return lp.behavior != null && lp.isBlocking(type == ViewCompat.TYPE_TOUCH ? 0 : 1);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        int consumedY = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            CoordinatorLayoutParams lp = params(view);
            if (view.getVisibility() == GONE || !accepted(lp, type)) {
                continue;
            }
            tmpConsumed[0] = 0;
            tmpConsumed[1] = 0;
            lp.behavior.onNestedPreScroll(view, target, dy, tmpConsumed, type);
            consumedY = dy > 0 ? Math.max(consumedY, tmpConsumed[1]) : Math.min(consumedY, tmpConsumed[1]);
        }
        consumed[0] = 0;
        consumed[1] = consumedY;
        if (consumedY != 0) {
            onChildViewsChanged(EVENT_NESTED_SCROLL);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type, int[] consumed) {
        boolean changed = false;
        int consumedX = 0;
        int consumedY = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            CoordinatorLayoutParams lp = params(view);
            if (view.getVisibility() == GONE || !accepted(lp, type)) {
                continue;
            }
            tmpConsumed[0] = 0;
            tmpConsumed[1] = 0;
            lp.behavior.onNestedScroll(this, view, type, dxUnconsumed, dyUnconsumed, tmpConsumed);
            consumedX = dxUnconsumed > 0 ? Math.max(consumedX, tmpConsumed[0]) : Math.min(consumedX, tmpConsumed[0]);
            consumedY = dyUnconsumed > 0 ? Math.max(consumedY, tmpConsumed[1]) : Math.min(consumedY, tmpConsumed[1]);
            changed = true;
        }
        consumed[0] += consumedX;
        consumed[1] += consumedY;
        if (changed) {
            onChildViewsChanged(EVENT_NESTED_SCROLL);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            CoordinatorLayoutParams lp = params(view);
            if (accepted(lp, type)) {
                lp.behavior.onStopNestedScroll(view, target, type);
            }
            if (type == ViewCompat.TYPE_TOUCH) {
                lp.blocksTouch = false;
            } else {
                lp.blocksNestedScroll = false;
            }
        }
        nestedScrollTarget = null;
    }

    @Override
    public void onStopNestedScroll(View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handled = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            CoordinatorLayoutParams lp = params(view);
            if (view.getVisibility() != GONE && accepted(lp, ViewCompat.TYPE_TOUCH)) {
                handled |= lp.behavior.onNestedPreFling(view, (int) velocityX, (int) velocityY);
            }
        }
        return handled;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollTarget != null ? View.SCROLL_AXIS_VERTICAL : View.SCROLL_AXIS_NONE;
    }

    // ---- layout params

    @Override
    public CoordinatorLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CoordinatorLayoutParams(getContext(), attrs);
    }

    @Override
    protected CoordinatorLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof CoordinatorLayoutParams) {
            return new CoordinatorLayoutParams((CoordinatorLayoutParams) p);
        }
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new CoordinatorLayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new CoordinatorLayoutParams(p);
    }

    @Override
    protected CoordinatorLayoutParams generateDefaultLayoutParams() {
        return new CoordinatorLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CoordinatorLayoutParams && super.checkLayoutParams(p);
    }
}
