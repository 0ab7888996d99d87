// Stand-in for androidx.drawerlayout.widget.DrawerLayout (drawerlayout): a plain layout with one content view and
// drawers at the start and end edges (children whose layout_gravity is start/left or end/right). A drawer is
// either shown or hidden (no drag, no animation); a tap on the content closes the open drawers. The code reads
// its listener list as b and its "children's touches cancelled" flag as childrenCanceledTouch, and calls
// findDrawerWithGravity(gravity) and isDrawerView(view) (static here).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.Openable;

import java.util.ArrayList;

public class DrawerLayout extends ViewGroup implements Openable {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;
    private static final int MIN_DRAWER_MARGIN_DP = 64;
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;

    /** The drawer listeners; stays null until the first one is added. */
    public ArrayList b;
    /** Set once the children's touches were cancelled for a peek; cleared when a new gesture starts. */
    public boolean childrenCanceledTouch;

    private int scrimColor = DEFAULT_SCRIM_COLOR;
    private final Paint scrimPaint = new Paint();
    private int lockModeLeft = LOCK_MODE_UNDEFINED;
    private int lockModeRight = LOCK_MODE_UNDEFINED;
    private int lockModeStart = LOCK_MODE_UNDEFINED;
    private int lockModeEnd = LOCK_MODE_UNDEFINED;
    private final int minDrawerMargin;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.minDrawerMargin = (int) (MIN_DRAWER_MARGIN_DP * getResources().getDisplayMetrics().density + 0.5f);
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
    }

    /** Listens for drawer events. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    /** A listener that does nothing on each event; subclasses override what they need. */
    public abstract static class SimpleDrawerListener implements DrawerListener {
        public SimpleDrawerListener() {
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    /** Layout parameters of a child: its gravity tells whether it is a drawer and at which edge. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        private static final int[] ATTRS = {android.R.attr.layout_gravity};
        public int gravity = Gravity.NO_GRAVITY;
        float onScreen;
        boolean isPeeking;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, ATTRS);
            this.gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            this(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener == null) {
            return;
        }
        if (b == null) {
            b = new ArrayList();
        }
        b.add(listener);
    }

    public void removeDrawerListener(DrawerListener listener) {
        if (listener != null && b != null) {
            b.remove(listener);
        }
    }

    @Deprecated
    public void setDrawerListener(DrawerListener listener) {
        if (b != null) {
            b.clear();
        }
        addDrawerListener(listener);
    }

    private ArrayList<DrawerListener> listeners() {
        ArrayList<DrawerListener> out = new ArrayList<>();
        if (b != null) {
            for (Object o : b) {
                if (o instanceof DrawerListener) {
                    out.add((DrawerListener) o);
                }
            }
        }
        return out;
    }

    public void setScrimColor(int color) {
        this.scrimColor = color;
        invalidate();
    }

    // ---- gravity helpers

    int getDrawerViewAbsoluteGravity(View drawerView) {
        int gravity = ((LayoutParams) drawerView.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }

    boolean checkDrawerViewAbsoluteGravity(View drawerView, int checkFor) {
        int absGravity = getDrawerViewAbsoluteGravity(drawerView);
        return (absGravity & checkFor) == checkFor;
    }

    boolean isContentView(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY;
    }

    /** Whether the view is a drawer: its horizontal gravity is left/right or start/end. */
    public static boolean isDrawerView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!(params instanceof LayoutParams)) {
            return false;
        }
        int gravity = ((LayoutParams) params).gravity;
        int absGravity = Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection());
        return (absGravity & Gravity.LEFT) != 0 || (absGravity & Gravity.RIGHT) != 0;
    }

    /** The drawer at the given edge (absolute or relative gravity), or null. */
    public View findDrawerWithGravity(int gravity) {
        int absHorizGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && (getDrawerViewAbsoluteGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizGravity) {
                return child;
            }
        }
        return null;
    }

    View findOpenDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerOpen(child)) {
                return child;
            }
        }
        return null;
    }

    View findVisibleDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerVisible(child)) {
                return child;
            }
        }
        return null;
    }

    // ---- lock modes

    public void setDrawerLockMode(int lockMode) {
        setDrawerLockMode(lockMode, Gravity.LEFT);
        setDrawerLockMode(lockMode, Gravity.RIGHT);
    }

    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        switch (edgeGravity) {
            case Gravity.LEFT: lockModeLeft = lockMode; break;
            case Gravity.RIGHT: lockModeRight = lockMode; break;
            case Gravity.START: lockModeStart = lockMode; break;
            case Gravity.END: lockModeEnd = lockMode; break;
            default: break;
        }
        if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            View toOpen = findDrawerWithGravity(edgeGravity);
            if (toOpen != null) {
                openDrawer(toOpen);
            }
        } else if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            View toClose = findDrawerWithGravity(edgeGravity);
            if (toClose != null) {
                closeDrawer(toClose);
            }
        }
    }

    public void setDrawerLockMode(int lockMode, View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a drawer with appropriate layout_gravity");
        }
        setDrawerLockMode(lockMode, ((LayoutParams) drawerView.getLayoutParams()).gravity);
    }

    public int getDrawerLockMode(int edgeGravity) {
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        switch (edgeGravity) {
            case Gravity.LEFT:
                if (lockModeLeft != LOCK_MODE_UNDEFINED) return lockModeLeft;
                int leftRelative = rtl ? lockModeEnd : lockModeStart;
                return leftRelative != LOCK_MODE_UNDEFINED ? leftRelative : LOCK_MODE_UNLOCKED;
            case Gravity.RIGHT:
                if (lockModeRight != LOCK_MODE_UNDEFINED) return lockModeRight;
                int rightRelative = rtl ? lockModeStart : lockModeEnd;
                return rightRelative != LOCK_MODE_UNDEFINED ? rightRelative : LOCK_MODE_UNLOCKED;
            case Gravity.START:
                if (lockModeStart != LOCK_MODE_UNDEFINED) return lockModeStart;
                int startAbsolute = rtl ? lockModeRight : lockModeLeft;
                return startAbsolute != LOCK_MODE_UNDEFINED ? startAbsolute : LOCK_MODE_UNLOCKED;
            case Gravity.END:
                if (lockModeEnd != LOCK_MODE_UNDEFINED) return lockModeEnd;
                int endAbsolute = rtl ? lockModeLeft : lockModeRight;
                return endAbsolute != LOCK_MODE_UNDEFINED ? endAbsolute : LOCK_MODE_UNLOCKED;
            default:
                return LOCK_MODE_UNLOCKED;
        }
    }

    public int getDrawerLockMode(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a drawer");
        }
        return getDrawerLockMode(((LayoutParams) drawerView.getLayoutParams()).gravity);
    }

    // ---- open / close

    public void openDrawer(View drawerView) {
        openDrawer(drawerView, true);
    }

    public void openDrawer(View drawerView, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        moveDrawerToOffset(drawerView, 1f);
    }

    public void openDrawer(int gravity) {
        openDrawer(gravity, true);
    }

    public void openDrawer(int gravity, boolean animate) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        openDrawer(drawerView, animate);
    }

    public void closeDrawer(View drawerView) {
        closeDrawer(drawerView, true);
    }

    public void closeDrawer(View drawerView, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        moveDrawerToOffset(drawerView, 0f);
    }

    public void closeDrawer(int gravity) {
        closeDrawer(gravity, true);
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        closeDrawer(drawerView, animate);
    }

    public void closeDrawers() {
        closeDrawers(false);
    }

    void closeDrawers(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && (!peekingOnly || ((LayoutParams) child.getLayoutParams()).isPeeking)) {
                closeDrawer(child);
            }
        }
    }

    void moveDrawerToOffset(View drawerView, float slideOffset) {
        LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        float old = lp.onScreen;
        if (old == slideOffset) {
            return;
        }
        lp.onScreen = slideOffset;
        lp.isPeeking = false;
        drawerView.setVisibility(slideOffset > 0f ? View.VISIBLE : View.INVISIBLE);
        for (DrawerListener listener : listeners()) {
            listener.onDrawerSlide(drawerView, slideOffset);
        }
        if (slideOffset == 1f) {
            for (DrawerListener listener : listeners()) {
                listener.onDrawerOpened(drawerView);
            }
            drawerView.requestFocus();
        } else if (slideOffset == 0f) {
            for (DrawerListener listener : listeners()) {
                listener.onDrawerClosed(drawerView);
            }
        }
        for (DrawerListener listener : listeners()) {
            listener.onDrawerStateChanged(STATE_IDLE);
        }
        requestLayout();
        invalidate();
    }

    public boolean isDrawerOpen(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return ((LayoutParams) drawer.getLayoutParams()).onScreen == 1f;
    }

    public boolean isDrawerOpen(int drawerGravity) {
        View drawerView = findDrawerWithGravity(drawerGravity);
        return drawerView != null && isDrawerOpen(drawerView);
    }

    public boolean isDrawerVisible(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return ((LayoutParams) drawer.getLayoutParams()).onScreen > 0f;
    }

    public boolean isDrawerVisible(int drawerGravity) {
        View drawerView = findDrawerWithGravity(drawerGravity);
        return drawerView != null && isDrawerVisible(drawerView);
    }

    @Override
    public boolean isOpen() {
        return isDrawerOpen(Gravity.START);
    }

    @Override
    public void open() {
        openDrawer(Gravity.START);
    }

    @Override
    public void close() {
        closeDrawer(Gravity.START);
    }

    // ---- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE && !isDrawerView(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isDrawerView(child)) {
                int maxWidth = Math.max(0, widthSize - minDrawerMargin - lp.leftMargin - lp.rightMargin);
                int childWidthSpec = lp.width >= 0
                        ? MeasureSpec.makeMeasureSpec(Math.min(lp.width, maxWidth), MeasureSpec.EXACTLY)
                        : lp.width == LayoutParams.MATCH_PARENT
                                ? MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
            } else {
                child.measure(
                        MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE && !isDrawerView(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (isDrawerView(child)) {
                int childLeft;
                if (checkDrawerViewAbsoluteGravity(child, Gravity.LEFT)) {
                    childLeft = -childWidth + (int) (childWidth * lp.onScreen);
                } else {
                    childLeft = width - (int) (childWidth * lp.onScreen);
                }
                child.layout(childLeft, lp.topMargin, childLeft + childWidth, lp.topMargin + childHeight);
                child.setVisibility(lp.onScreen > 0f ? View.VISIBLE : View.INVISIBLE);
            } else {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + childWidth, lp.topMargin + childHeight);
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (isContentView(child)) {
            float scrim = 0f;
            for (int i = 0; i < getChildCount(); i++) {
                View drawer = getChildAt(i);
                if (isDrawerView(drawer)) {
                    scrim = Math.max(scrim, ((LayoutParams) drawer.getLayoutParams()).onScreen);
                }
            }
            if (scrim > 0f && (scrimColor >>> 24) != 0) {
                int alpha = (int) (((scrimColor & 0xff000000) >>> 24) * scrim);
                scrimPaint.setColor((alpha << 24) | (scrimColor & 0xffffff));
                canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), scrimPaint);
            }
        }
        return result;
    }

    // ---- touch: a tap outside an open drawer closes the drawers that are not locked open

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            childrenCanceledTouch = false;
            View open = findVisibleDrawer();
            return open != null && !isTouchInside(open, ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            View open = findVisibleDrawer();
            if (open != null && !isTouchInside(open, ev) && getDrawerLockMode(open) != LOCK_MODE_LOCKED_OPEN) {
                closeDrawers();
            }
        }
        return true;
    }

    private static boolean isTouchInside(View view, MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }

    // ---- layout params

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return p instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }
}
