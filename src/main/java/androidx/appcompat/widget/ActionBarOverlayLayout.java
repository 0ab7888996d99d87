// Stand-in for androidx.appcompat.widget.ActionBarOverlayLayout (appcompat): the window's decor layout, with the
// action bar container at the top and the content below it (or under it, in overlay mode). It is the window's
// DecorContentParent: title, icons, progress features and the options menu go to the bar's Toolbar through its
// DecorToolbar wrapper. The system window insets become the margins of the bar and the content; in overlay mode
// the content gets the bar's height as its top inset instead. It tells its action bar of the window's visibility,
// of the system bars shown or hidden, and of content scrolls. With hide-on-scroll on, a nested scroll of the
// content slides the bar up, and at the end of the scroll the bar settles shown or hidden.
// Its animation listener and settle runnables are the code's own classes (package unnamed: OverlayAnimatorListener,
// ActionBarRevealer), so it stands with the project's sources and not in stubs/. The code reads mActionBarTop,
// mCurrentActionBarTopAnimator (also i), mTopAnimatorListener and mAnimatingForFling (animating for a fling).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.ralbemex.ralbemex.R;

import unnamed.ActionBarRevealer;
import unnamed.OverlayAnimatorListener;

public class ActionBarOverlayLayout extends ViewGroup implements DecorContentParent {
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
    public boolean mAnimatingForFling;

    private final Runnable removeActionBarHideOffset = new ActionBarRevealer(this, (byte) 0);
    private final Runnable addActionBarHideOffset = new ActionBarRevealer(this, (byte) 1);
    private View content;
    private DecorToolbar decorToolbar;
    private boolean overlayMode;
    private boolean hideOnContentScroll;
    private boolean hasNonEmbeddedTabs;
    private boolean showingForActionMode;
    private int hideOnContentScrollReference;
    private int windowVisibility = VISIBLE;
    private int lastSystemUiVisibility;
    private ActionBarVisibilityCallback visibilityCallback;
    /** The insets last handed to the content (in overlay mode, the bar's height at the top). */
    private Insets contentInsets;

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
            decorToolbar = getDecorToolbar(findViewById(R.id.action_bar));
        }
    }

    private static DecorToolbar getDecorToolbar(View view) {
        if (view instanceof DecorToolbar) {
            return (DecorToolbar) view;
        }
        if (view instanceof Toolbar) {
            return ((Toolbar) view).getWrapper();
        }
        throw new IllegalStateException("Can't make a decor toolbar out of " + (view == null ? "null" : view.getClass().getSimpleName()));
    }

    public void setActionBarVisibilityCallback(ActionBarVisibilityCallback callback) {
        this.visibilityCallback = callback;
        if (callback != null && getWindowToken() != null) {
            callback.onWindowVisibilityChanged(windowVisibility);
            if (lastSystemUiVisibility != 0) {
                onWindowSystemUiVisibilityChanged(lastSystemUiVisibility);
                requestApplyInsets();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisibility = visibility;
        if (visibilityCallback != null) {
            visibilityCallback.onWindowVisibilityChanged(visibility);
        }
    }

    /** The bar follows the status bar: shown when the window leaves full screen, hidden when it enters it. */
    @Override
    @SuppressWarnings("deprecation")
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        pullChildren();
        int changed = lastSystemUiVisibility ^ visible;
        lastSystemUiVisibility = visible;
        boolean fullScreen = (visible & SYSTEM_UI_FLAG_FULLSCREEN) != 0;
        boolean stable = (visible & SYSTEM_UI_FLAG_LAYOUT_STABLE) != 0;
        if (visibilityCallback != null) {
            // With a stable layout the content keeps its place, so it doesn't slide along with the bar.
            visibilityCallback.enableContentAnimations(!stable);
            if (fullScreen && stable) {
                visibilityCallback.hideForSystem();
            } else {
                visibilityCallback.showForSystem();
            }
        }
        if ((changed & SYSTEM_UI_FLAG_LAYOUT_STABLE) != 0 && visibilityCallback != null) {
            requestApplyInsets();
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

    // ---- insets, measure and layout: the bar on top, the content below it (or under it in overlay mode)

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        pullChildren();
        Insets systemInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, this).getSystemWindowInsets();
        boolean changed = setMargins(mActionBarTop, systemInsets.left, systemInsets.top, systemInsets.right, 0);
        changed |= setMargins(content, systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        if (changed) {
            requestLayout();
        }
        // The bar and the content take the system insets as margins; the content gets its own insets in onMeasure.
        return WindowInsetsCompat.CONSUMED.toWindowInsets();
    }

    private static boolean setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return false;
        }
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        if (lp.leftMargin == left && lp.topMargin == top && lp.rightMargin == right && lp.bottomMargin == bottom) {
            return false;
        }
        lp.setMargins(left, top, right, bottom);
        return true;
    }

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
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child == mActionBarTop || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, child == content && !overlayMode ? barHeight : 0);
        }
        if (content != null) {
            Insets insets = Insets.of(0, overlayMode ? barHeight : 0, 0, 0);
            if (!insets.equals(contentInsets)) {
                contentInsets = insets;
                content.dispatchApplyWindowInsets(new WindowInsetsCompat.Builder().setSystemWindowInsets(insets).build().toWindowInsets());
            }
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
        if (hideOnContentScroll && !mAnimatingForFling && mActionBarTop != null) {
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
        mAnimatingForFling = true;
        (velocityY > 0 ? addActionBarHideOffset : removeActionBarHideOffset).run();
        return true;
    }

    // ---- the window's decor: the bar's toolbar does the work

    @Override
    public void setWindowCallback(Window.Callback callback) {
        pullChildren();
        decorToolbar.setWindowCallback(callback);
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        pullChildren();
        decorToolbar.setWindowTitle(title);
    }

    @Override
    public CharSequence getTitle() {
        pullChildren();
        return decorToolbar.getTitle();
    }

    @Override
    public void initFeature(int windowFeature) {
        pullChildren();
        switch (windowFeature) {
            case Window.FEATURE_PROGRESS:
                decorToolbar.initProgress();
                break;
            case Window.FEATURE_INDETERMINATE_PROGRESS:
                decorToolbar.initIndeterminateProgress();
                break;
            case AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR_OVERLAY:
                setOverlayMode(true);
                break;
        }
    }

    @Override
    public void setUiOptions(int uiOptions) {
        // The only option, a split action bar, has no place in the toolbar decor: the whole bar stays on top.
    }

    @Override
    public boolean hasIcon() {
        pullChildren();
        return decorToolbar.hasIcon();
    }

    @Override
    public boolean hasLogo() {
        pullChildren();
        return decorToolbar.hasLogo();
    }

    @Override
    public void setIcon(int resId) {
        pullChildren();
        decorToolbar.setIcon(resId);
    }

    @Override
    public void setIcon(Drawable icon) {
        pullChildren();
        decorToolbar.setIcon(icon);
    }

    @Override
    public void setLogo(int resId) {
        pullChildren();
        decorToolbar.setLogo(resId);
    }

    @Override
    public boolean canShowOverflowMenu() {
        pullChildren();
        return decorToolbar.canShowOverflowMenu();
    }

    @Override
    public boolean isOverflowMenuShowing() {
        pullChildren();
        return decorToolbar.isOverflowMenuShowing();
    }

    @Override
    public boolean isOverflowMenuShowPending() {
        pullChildren();
        return decorToolbar.isOverflowMenuShowPending();
    }

    @Override
    public boolean showOverflowMenu() {
        pullChildren();
        return decorToolbar.showOverflowMenu();
    }

    @Override
    public boolean hideOverflowMenu() {
        pullChildren();
        return decorToolbar.hideOverflowMenu();
    }

    @Override
    public void setMenuPrepared() {
        pullChildren();
        decorToolbar.setMenuPrepared();
    }

    @Override
    public void setMenu(Menu menu, MenuPresenter.Callback callback) {
        pullChildren();
        decorToolbar.setMenu(menu, callback);
    }

    @Override
    public void saveToolbarHierarchyState(SparseArray<Parcelable> toolbarStates) {
        pullChildren();
        decorToolbar.saveHierarchyState(toolbarStates);
    }

    @Override
    public void restoreToolbarHierarchyState(SparseArray<Parcelable> toolbarStates) {
        pullChildren();
        decorToolbar.restoreHierarchyState(toolbarStates);
    }

    @Override
    public void dismissPopups() {
        pullChildren();
        decorToolbar.dismissPopupMenus();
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
