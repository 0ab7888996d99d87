// Stand-in for androidx.core.widget.NestedScrollView (core): a plain vertical scroll view of one child. The code
// stops its scroller through the field scroller, flings it with fling(velocity) and reads
// getVerticalScrollFactorCompat(); the library's dialog code calls executeKeyEvent and the scroll listener.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    /** Told of each change of the scroll position. */
    public interface OnScrollChangeListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /** The scroller that runs flings. */
    public final OverScroller scroller;
    private OnScrollChangeListener onScrollChangeListener;
    private float verticalScrollFactor;
    private VelocityTracker velocityTracker;
    private float lastMotionY;
    private boolean dragging;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scroller = new OverScroller(context);
        setFocusable(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setWillNotDraw(false);
        setVerticalScrollBarEnabled(true);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    /** Pixels to scroll per unit of a vertical scroll (mouse wheel) event. */
    public float getVerticalScrollFactorCompat() {
        if (verticalScrollFactor == 0f) {
            TypedValue outValue = new TypedValue();
            Context context = getContext();
            if (!context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
                verticalScrollFactor = 64f * context.getResources().getDisplayMetrics().density;
            } else {
                verticalScrollFactor = outValue.getDimension(context.getResources().getDisplayMetrics());
            }
        }
        return verticalScrollFactor;
    }

    private int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int childSize = child.getHeight() + lp.topMargin + lp.bottomMargin;
        int parentSpace = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, childSize - parentSpace);
    }

    /** Flings the content with the given vertical velocity. */
    public void fling(int velocityY) {
        if (getChildCount() > 0) {
            scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, getScrollRange(), 0, 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = Math.max(0, Math.min(scroller.getCurrY(), getScrollRange()));
            scrollTo(getScrollX(), y);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int range = getScrollRange();
        super.scrollTo(x, Math.max(0, Math.min(y, range)));
    }

    public final void smoothScrollBy(int dx, int dy) {
        int target = Math.max(0, Math.min(getScrollY() + dy, getScrollRange()));
        scroller.startScroll(getScrollX(), getScrollY(), 0, target - getScrollY());
        postInvalidateOnAnimation();
    }

    public final void smoothScrollTo(int x, int y) {
        smoothScrollBy(x - getScrollX(), y - getScrollY());
    }

    public boolean fullScroll(int direction) {
        scrollTo(getScrollX(), direction == View.FOCUS_DOWN ? getScrollRange() : 0);
        return true;
    }

    public boolean pageScroll(int direction) {
        int page = getHeight();
        scrollTo(getScrollX(), getScrollY() + (direction == View.FOCUS_DOWN ? page : -page));
        return true;
    }

    public boolean arrowScroll(int direction) {
        int step = (int) getVerticalScrollFactorCompat();
        scrollTo(getScrollX(), getScrollY() + (direction == View.FOCUS_DOWN ? step : -step));
        return true;
    }

    /** Scrolls for the arrow, page and space keys; true when the key was used. */
    public boolean executeKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || getScrollRange() == 0) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return event.isAltPressed() ? fullScroll(View.FOCUS_UP) : arrowScroll(View.FOCUS_UP);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return event.isAltPressed() ? fullScroll(View.FOCUS_DOWN) : arrowScroll(View.FOCUS_DOWN);
            case KeyEvent.KEYCODE_PAGE_UP:
                return pageScroll(View.FOCUS_UP);
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_SPACE:
                return pageScroll(event.isShiftPressed() ? View.FOCUS_UP : View.FOCUS_DOWN);
            case KeyEvent.KEYCODE_MOVE_HOME:
                return fullScroll(View.FOCUS_UP);
            case KeyEvent.KEYCODE_MOVE_END:
                return fullScroll(View.FOCUS_DOWN);
            default:
                return false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event) || executeKeyEvent(event);
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width);
        child.measure(childWidthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        child.measure(childWidthMeasureSpec,
                MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected int computeVerticalScrollRange() {
        int contentHeight = getHeight() - getPaddingBottom() - getPaddingTop();
        return getChildCount() == 0 ? contentHeight : getChildAt(0).getBottom();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return Math.max(0, super.computeVerticalScrollOffset());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = ev.getY();
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - lastMotionY) > touchSlop && getScrollRange() > 0) {
                    dragging = true;
                    lastMotionY = ev.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastMotionY = ev.getY();
                return getChildCount() > 0;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                int deltaY = (int) (lastMotionY - y);
                if (!dragging && Math.abs(deltaY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    lastMotionY = y;
                    scrollTo(getScrollX(), getScrollY() + deltaY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    int initialVelocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(initialVelocity) >= minimumVelocity) {
                        fling(-initialVelocity);
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }
}
