// Stand-in for androidx.appcompat.widget.ActionBarContainer (appcompat): the frame that holds the action bar (and
// the action-mode bar) at the top of the window, or the split bar at the bottom. The code's background drawable
// (package unnamed) draws the container's backgrounds, which it reads as mBackground, mStackedBackground and
// mSplitBackground, and the flags mIsSplit and mIsStacked.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralbemex.ralbemex.R;

public class ActionBarContainer extends FrameLayout {
    public Drawable mBackground;
    public Drawable mStackedBackground;
    public Drawable mSplitBackground;
    public boolean mIsSplit;
    public boolean mIsStacked;
    private View tabContainer;
    private boolean transitioning;

    public ActionBarContainer(Context context) {
        this(context, null);
    }

    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mIsSplit = getId() == R.id.split_action_bar;
        Drawable background = getBackground();
        if (mIsSplit) {
            mSplitBackground = background;
        } else {
            mBackground = background;
        }
        super.setBackground(null);
        setWillNotDraw(mIsSplit ? mSplitBackground == null : mBackground == null);
    }

    public void setPrimaryBackground(Drawable background) {
        replace(mBackground, background);
        mBackground = background;
        refresh();
    }

    public void setStackedBackground(Drawable background) {
        replace(mStackedBackground, background);
        mStackedBackground = background;
        refresh();
    }

    public void setSplitBackground(Drawable background) {
        replace(mSplitBackground, background);
        mSplitBackground = background;
        refresh();
    }

    private void replace(Drawable old, Drawable next) {
        if (old != null) {
            old.setCallback(null);
            unscheduleDrawable(old);
        }
        if (next != null) {
            next.setCallback(this);
        }
    }

    private void refresh() {
        setWillNotDraw(mIsSplit ? mSplitBackground == null : mBackground == null && mStackedBackground == null);
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mBackground || who == mStackedBackground || who == mSplitBackground || super.verifyDrawable(who);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mIsSplit) {
            if (mSplitBackground != null) {
                mSplitBackground.setBounds(0, 0, getWidth(), getHeight());
                mSplitBackground.draw(canvas);
            }
        } else {
            if (mBackground != null) {
                mBackground.setBounds(0, 0, getWidth(), getHeight());
                mBackground.draw(canvas);
            }
            if (mStackedBackground != null && mIsStacked && tabContainer != null) {
                mStackedBackground.setBounds(tabContainer.getLeft(), tabContainer.getTop(),
                        tabContainer.getRight(), tabContainer.getBottom());
                mStackedBackground.draw(canvas);
            }
        }
        super.draw(canvas);
    }

    public void setTabContainer(ScrollingTabContainerView tabView) {
        if (tabContainer != null) {
            removeView(tabContainer);
        }
        tabContainer = tabView;
        mIsStacked = tabView != null;
        if (tabView != null) {
            addView(tabView);
        }
    }

    public View getTabContainer() {
        return tabContainer;
    }

    /** While true, the container and its children take no touches or key focus. */
    public void setTransitioning(boolean isTransitioning) {
        this.transitioning = isTransitioning;
        setDescendantFocusability(isTransitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return transitioning || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // The action bar takes all touches, so none fall through to the content below.
        return true;
    }
}
