// Stand-in for androidx.appcompat.widget.ActionBarOverlayLayout (appcompat): the window's decor layout, with the
// action bar container at the top and the content below it (or under it, in overlay mode). With hide-on-scroll on,
// a nested scroll of the content slides the bar up, and at the end of the scroll the bar settles shown or hidden.
// Its animation listener and settle runnables are the code's own classes (package unnamed: OverlayAnimatorListener,
// ActionBarRevealer), so it stands with the project's sources and not in stubs/. The code reads mActionBarTop,
// mCurrentActionBarTopAnimator (also i), mTopAnimatorListener and strictfp_ (animating for a fling).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.ralbemex.ralbemex.R;

import unnamed.ActionBarRevealer;
import unnamed.OverlayAnimatorListener;

public class ActionBarOverlayLayout extends ViewGroup {
    /** Told of the window's visibility and of content scrolls, by the action bar that owns this layout. */
    public interface ActionBarVisibilityCallback {
        void onWindowVisibilityChanged(int visibility);

        void showForSystem();

        void hideForSystem();

        void enableContentAnimations(boolean enable);

        void onContentScrollStarted();

        void onContentScrollStopped();
    }

    public ActionBarContainer mActionBarTop;
    /** The running bar animator (the same role as i). */
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public ViewPropertyAnimator i;
    public final Animator.AnimatorListener mTopAnimatorListener = new OverlayAnimatorListener(this);
    /** Whether the bar is animating for a fling. */
    public boolean strictfp_;

    private final Runnable removeActionBarHideOffset = new ActionBarRevealer(this, (byte) 0);
    private final Runnable addActionBarHideOffset = new ActionBarRevealer(this, (byte) 1);
    private View content;
    private boolean overlayMode;
    private boolean hideOnContentScroll;
    private boolean hasNonEmbeddedTabs;
    private boolean showingForActionMode;
    private int hideOnContentScrollReference;
    private ActionBarVisibilityCallback visibilityCallback;

    public ActionBarOverlayLayout(Context context) {
        this(context, null);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void pullChildren() {
        if (content == null) {
            content = findViewById(R.id.action_bar_activity_content);
            mActionBarTop = findViewById(R.id.action_bar_container);
        }
    }

    public void setActionBarVisibilityCallback(ActionBarVisibilityCallback callback) {
        this.visibilityCallback = callback;
        if (callback != null && getWindowToken() != null) {
            callback.onWindowVisibilityChanged(getWindowVisibility());
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibilityCallback != null) {
            visibilityCallback.onWindowVisibilityChanged(visibility);
        }
    }

    public void setOverlayMode(boolean overlayMode) {
        this.overlayMode = overlayMode;
        requestLayout();
    }

    public boolean isInOverlayMode() {
        return overlayMode;
    }

    public void setHasNonEmbeddedTabs(boolean hasNonEmbeddedTabs) {
        this.hasNonEmbeddedTabs = hasNonEmbeddedTabs;
    }

    public void setShowingForActionMode(boolean showing) {
        this.showingForActionMode = showing;
    }

    public void setHideOnContentScrollEnabled(boolean hideOnContentScroll) {
        if (hideOnContentScroll != this.hideOnContentScroll) {
            this.hideOnContentScroll = hideOnContentScroll;
            if (!hideOnContentScroll) {
                haltActionBarHideOffsetAnimations();
                setActionBarHideOffset(0);
            }
        }
    }

    public boolean isHideOnContentScrollEnabled() {
        return hideOnContentScroll;
    }

    public int getActionBarHideOffset() {
        return mActionBarTop != null ? -((int) mActionBarTop.getTranslationY()) : 0;
    }

    public void setActionBarHideOffset(int offset) {
        haltActionBarHideOffsetAnimations();
        pullChildren();
        if (mActionBarTop != null) {
            int clamped = Math.max(0, Math.min(offset, mActionBarTop.getHeight()));
            mActionBarTop.setTranslationY(-clamped);
        }
    }

    /** Stops the bar's running show/hide animation and its pending settle. */
    public void haltActionBarHideOffsetAnimations() {
        removeCallbacks(removeActionBarHideOffset);
        removeCallbacks(addActionBarHideOffset);
        if (mCurrentActionBarTopAnimator != null) {
            mCurrentActionBarTopAnimator.cancel();
        }
        if (i != null && i != mCurrentActionBarTopAnimator) {
            i.cancel();
        }
        mCurrentActionBarTopAnimator = null;
        i = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        haltActionBarHideOffsetAnimations();
    }

    // ---- measure and layout: the bar on top, the content below it (or under it in overlay mode)

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        pullChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int barHeight = 0;
        if (mActionBarTop != null && mActionBarTop.getVisibility() != GONE) {
            measureChildWithMargins(mActionBarTop, widthMeasureSpec, 0, heightMeasureSpec, 0);
            barHeight = mActionBarTop.getMeasuredHeight();
        }
        int topInset = overlayMode ? 0 : barHeight;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child == mActionBarTop || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, child == content ? topInset : 0);
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int barHeight = mActionBarTop != null && mActionBarTop.getVisibility() != GONE ? mActionBarTop.getMeasuredHeight() : 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childTop = getPaddingTop() + lp.topMargin + (child == content && !overlayMode ? barHeight : 0);
            int childLeft = getPaddingLeft() + lp.leftMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    // ---- hide on content scroll

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        if ((axes & SCROLL_AXIS_VERTICAL) == 0 || mActionBarTop == null || mActionBarTop.getVisibility() != VISIBLE) {
            return false;
        }
        return hideOnContentScroll;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        hideOnContentScrollReference = getActionBarHideOffset();
        haltActionBarHideOffsetAnimations();
        if (visibilityCallback != null) {
            visibilityCallback.onContentScrollStarted();
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        hideOnContentScrollReference += dyConsumed;
        setActionBarHideOffset(hideOnContentScrollReference);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        if (hideOnContentScroll && !strictfp_ && mActionBarTop != null) {
            // The bar settles to whichever end is nearer: shown under half its height hidden, else hidden.
            if (hideOnContentScrollReference <= mActionBarTop.getHeight() / 2) {
                postDelayed(removeActionBarHideOffset, 600);
            } else {
                postDelayed(addActionBarHideOffset, 600);
            }
        }
        if (visibilityCallback != null) {
            visibilityCallback.onContentScrollStopped();
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        if (!hideOnContentScroll || !consumed) {
            return false;
        }
        haltActionBarHideOffsetAnimations();
        strictfp_ = true;
        (velocityY > 0 ? addActionBarHideOffset : removeActionBarHideOffset).run();
        return true;
    }

    // ---- layout params

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
