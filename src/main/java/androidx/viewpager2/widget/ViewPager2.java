// Stand-in for androidx.viewpager2.widget.ViewPager2 (viewpager2): shows one page of its adapter at a time in a
// paging list (unnamed.PagerRecyclerView with unnamed.ViewPagerLayoutManager), turned by swipes or setCurrentItem,
// and tells its page change callbacks. The code reads its parts under the names R8 gave them: a (user input
// enabled), c (accessibility: owner, K()), default_ (the callbacks, new_), extends_ (current item), finally_ and
// interface_.final_ (the adapter's data changed), private_ (the layout manager), strictfp_ (the list), and calls
// setCurrentItem/setCurrentItemInternal (set the current item) and updateCurrentItem (settle on the page in view).
// These are typed with the project's renamed RecyclerView classes, so it stands with the project's sources and not
// in stubs/.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.PagerRecyclerView;
import unnamed.ScrollListenerBase;
import unnamed.StableIdAdapter;
import unnamed.ViewPagerLayoutManager;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    /** Told when the pages scroll, when a page is selected and when the scroll state changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** The registered callbacks (new_), told in order of registering. */
    public final class PageCallbacks extends OnPageChangeCallback {
        public final ArrayList<Object> new_ = new ArrayList<>();

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (Object callback : new ArrayList<>(new_)) {
                ((OnPageChangeCallback) callback).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (Object callback : new ArrayList<>(new_)) {
                ((OnPageChangeCallback) callback).onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (Object callback : new ArrayList<>(new_)) {
                ((OnPageChangeCallback) callback).onPageScrollStateChanged(state);
            }
        }
    }

    /** The pager's accessibility: page back and forward actions where there is a page to turn to. */
    public final class AccessibilityProvider {
        public final Object owner = ViewPager2.this;
        boolean canGoBack;
        boolean canGoForward;

        /** Works out again which page actions apply (after the page or the adapter changed). */
        public void K() {
            int count = strictfp_.getAdapter() != null ? strictfp_.getAdapter().getItemCount() : 0;
            canGoBack = a && count > 0 && extends_ > 0;
            canGoForward = a && count > 0 && extends_ < count - 1;
        }
    }

    /** Whether the adapter's data changed since the pages were last settled. */
    public static final class DataSetChange {
        public boolean final_;
    }

    /** Whether the user may swipe between pages. */
    public boolean a = true;
    public final AccessibilityProvider c = new AccessibilityProvider();
    public final PageCallbacks default_ = new PageCallbacks();
    /** The current page. */
    public int extends_;
    /** The current page needs checking against the adapter at the next layout. */
    public boolean finally_;
    public final DataSetChange interface_ = new DataSetChange();
    public final ViewPagerLayoutManager private_;
    public final PagerRecyclerView strictfp_;

    private final int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private int pendingCurrentItem = -1;
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        strictfp_ = new PagerRecyclerView(context, this);
        strictfp_.setId(View.generateViewId());
        strictfp_.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        private_ = new ViewPagerLayoutManager(this);
        private_.mOrientation = attrs != null
                ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", ORIENTATION_HORIZONTAL)
                : ORIENTATION_HORIZONTAL;
        strictfp_.setLayoutManager(private_);
        strictfp_.addOnScrollListener(new ScrollListenerBase() {
            @Override
            public void onScrollStateChanged(int newState) {
                scrollState = newState;
                default_.onPageScrollStateChanged(newState);
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                dispatchScrolled();
            }
        });
        addView(strictfp_, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- adapter and pages

    public void setAdapter(StableIdAdapter adapter) {
        strictfp_.setAdapter(adapter);
        extends_ = 0;
        if (adapter != null && pendingCurrentItem >= 0) {
            extends_ = Math.max(0, Math.min(pendingCurrentItem, adapter.getItemCount() - 1));
            pendingCurrentItem = -1;
            strictfp_.scrollToPosition(extends_);
        }
        c.K();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapter((StableIdAdapter) adapter);
    }

    /**
     * The pages' adapter in the served API's type, which served code (a page indicator) reads; null while none is
     * set or while the pages come from one of the project's own adapters, which served code cannot take.
     */
    public RecyclerView.Adapter getAdapter() {
        StableIdAdapter adapter = strictfp_.getAdapter();
        return adapter instanceof RecyclerView.Adapter ? (RecyclerView.Adapter) adapter : null;
    }

    public int getCurrentItem() {
        return extends_;
    }

    /** Turns to a page (smoothly or at once); before an adapter is set, the page waits for it. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    /** Turns to a page, clamped to the adapter's pages, and tells the callbacks when it changed. */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        StableIdAdapter adapter = strictfp_.getAdapter();
        if (adapter == null) {
            pendingCurrentItem = Math.max(item, 0);
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        int previous = extends_;
        extends_ = item;
        c.K();
        int target = item * getPageSize();
        int current = scrollOffset();
        if (!smoothScroll || Math.abs(item - previous) > 3) {
            strictfp_.stopScroll();
            if (private_.mOrientation == ORIENTATION_HORIZONTAL) {
                strictfp_.scrollBy(target - current, 0);
            } else {
                strictfp_.scrollBy(0, target - current);
            }
        } else if (target != current) {
            if (private_.mOrientation == ORIENTATION_HORIZONTAL) {
                strictfp_.smoothScrollBy(target - current, 0);
            } else {
                strictfp_.smoothScrollBy(0, target - current);
            }
        }
        if (item != previous) {
            default_.onPageSelected(item);
        }
    }

    /** Settles on the page nearest the scroll (once the list stopped), telling of a new page. */
    public void updateCurrentItem() {
        StableIdAdapter adapter = strictfp_.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int page = pageNearScroll();
        if (page * getPageSize() != scrollOffset() && scrollState == SCROLL_STATE_IDLE) {
            setCurrentItemInternal(page, true);
            return;
        }
        if (page != extends_) {
            extends_ = page;
            c.K();
            default_.onPageSelected(page);
        }
    }

    /** The page whose start lies nearest the scroll position. */
    public int pageNearScroll() {
        int pageSize = Math.max(1, getPageSize());
        int count = strictfp_.getAdapter() != null ? strictfp_.getAdapter().getItemCount() : 0;
        return Math.max(0, Math.min(Math.round((float) scrollOffset() / pageSize), count - 1));
    }

    private int scrollOffset() {
        return private_.mOrientation == ORIENTATION_HORIZONTAL ? strictfp_.computeHorizontalScrollOffset()
                : strictfp_.computeVerticalScrollOffset();
    }

    private void dispatchScrolled() {
        int pageSize = getPageSize();
        if (pageSize <= 0) {
            return;
        }
        int offset = scrollOffset();
        int position = offset / pageSize;
        int pixels = offset - position * pageSize;
        default_.onPageScrolled(position, (float) pixels / pageSize, pixels);
    }

    /** The size of a page along the paging axis: the list's size less its padding. */
    public int getPageSize() {
        return private_.mOrientation == ORIENTATION_HORIZONTAL
                ? strictfp_.getWidth() - strictfp_.getPaddingLeft() - strictfp_.getPaddingRight()
                : strictfp_.getHeight() - strictfp_.getPaddingTop() - strictfp_.getPaddingBottom();
    }

    public int getOrientation() {
        return private_.mOrientation;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setUserInputEnabled(boolean enabled) {
        a = enabled;
        c.K();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        default_.new_.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        default_.new_.remove(callback);
    }

    // ---- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(strictfp_, widthMeasureSpec, heightMeasureSpec);
        int width = strictfp_.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = strictfp_.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        strictfp_.layout(left, top, left + strictfp_.getMeasuredWidth(), top + strictfp_.getMeasuredHeight());
        if (finally_ || interface_.final_) {
            // The adapter changed: the current page is kept within its pages, and in view.
            finally_ = false;
            interface_.final_ = false;
            StableIdAdapter adapter = strictfp_.getAdapter();
            int count = adapter != null ? adapter.getItemCount() : 0;
            if (count > 0) {
                post(() -> setCurrentItemInternal(Math.min(extends_, count - 1), false));
            }
        } else if (scrollState == SCROLL_STATE_IDLE && strictfp_.getAdapter() != null && extends_ * getPageSize() != scrollOffset()) {
            // A page set before the pages were laid out (or a new size) is brought into view.
            post(() -> setCurrentItemInternal(extends_, false));
        }
    }

    // ---- accessibility

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        c.K();
        if (c.canGoBack) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
        if (c.canGoForward) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        info.setScrollable(c.canGoBack || c.canGoForward);
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        c.K();
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && c.canGoBack) {
            setCurrentItemInternal(extends_ - 1, true);
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && c.canGoForward) {
            setCurrentItemInternal(extends_ + 1, true);
            return true;
        }
        return super.performAccessibilityAction(action, arguments);
    }
}
