// Stand-in for androidx.viewpager2.widget.ViewPager2 (viewpager2): shows one page of its adapter at a time in a
// paging list (unnamed.PagerRecyclerView with unnamed.ViewPagerLayoutManager), turned by swipes or setCurrentItem,
// and tells its page change callbacks. The code reads its parts: under the names R8 gave them a (user input
// enabled) and c (accessibility: owner, K()), and pageChangeCallbacks (its list: callbacks), currentItem,
// currentItemDirty and dataSetChange.changed (the adapter's data changed), layoutManager and recyclerView (the
// list), and calls setCurrentItem/setCurrentItemInternal (set the current item) and updateCurrentItem (settle on
// the page in view).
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

    /** The registered callbacks, told in order of registering. */
    public final class PageCallbacks extends OnPageChangeCallback {
        public final ArrayList<Object> callbacks = new ArrayList<>();

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (Object callback : new ArrayList<>(callbacks)) {
                ((OnPageChangeCallback) callback).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (Object callback : new ArrayList<>(callbacks)) {
                ((OnPageChangeCallback) callback).onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (Object callback : new ArrayList<>(callbacks)) {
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
            int count = recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
            canGoBack = a && count > 0 && currentItem > 0;
            canGoForward = a && count > 0 && currentItem < count - 1;
        }
    }

    /** Whether the adapter's data changed since the pages were last settled. */
    public static final class DataSetChange {
        public boolean changed;
    }

    /** Whether the user may swipe between pages. */
    public boolean a = true;
    public final AccessibilityProvider c = new AccessibilityProvider();
    public final PageCallbacks pageChangeCallbacks = new PageCallbacks();
    /** The current page. */
    public int currentItem;
    /** The current page needs checking against the adapter at the next layout. */
    public boolean currentItemDirty;
    public final DataSetChange dataSetChange = new DataSetChange();
    public final ViewPagerLayoutManager layoutManager;
    public final PagerRecyclerView recyclerView;

    private final int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private int pendingCurrentItem = -1;
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new PagerRecyclerView(context, this);
        recyclerView.setId(View.generateViewId());
        recyclerView.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        layoutManager = new ViewPagerLayoutManager(this);
        layoutManager.mOrientation = attrs != null
                ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", ORIENTATION_HORIZONTAL)
                : ORIENTATION_HORIZONTAL;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new ScrollListenerBase() {
            @Override
            public void onScrollStateChanged(int newState) {
                scrollState = newState;
                pageChangeCallbacks.onPageScrollStateChanged(newState);
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                dispatchScrolled();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- adapter and pages

    public void setAdapter(StableIdAdapter adapter) {
        recyclerView.setAdapter(adapter);
        currentItem = 0;
        if (adapter != null && pendingCurrentItem >= 0) {
            currentItem = Math.max(0, Math.min(pendingCurrentItem, adapter.getItemCount() - 1));
            pendingCurrentItem = -1;
            recyclerView.scrollToPosition(currentItem);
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
        StableIdAdapter adapter = recyclerView.getAdapter();
        return adapter instanceof RecyclerView.Adapter ? (RecyclerView.Adapter) adapter : null;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Turns to a page (smoothly or at once); before an adapter is set, the page waits for it. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    /** Turns to a page, clamped to the adapter's pages, and tells the callbacks when it changed. */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        StableIdAdapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            pendingCurrentItem = Math.max(item, 0);
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        int previous = currentItem;
        currentItem = item;
        c.K();
        int target = item * getPageSize();
        int current = scrollOffset();
        if (!smoothScroll || Math.abs(item - previous) > 3) {
            recyclerView.stopScroll();
            if (layoutManager.mOrientation == ORIENTATION_HORIZONTAL) {
                recyclerView.scrollBy(target - current, 0);
            } else {
                recyclerView.scrollBy(0, target - current);
            }
        } else if (target != current) {
            if (layoutManager.mOrientation == ORIENTATION_HORIZONTAL) {
                recyclerView.smoothScrollBy(target - current, 0);
            } else {
                recyclerView.smoothScrollBy(0, target - current);
            }
        }
        if (item != previous) {
            pageChangeCallbacks.onPageSelected(item);
        }
    }

    /** Settles on the page nearest the scroll (once the list stopped), telling of a new page. */
    public void updateCurrentItem() {
        StableIdAdapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int page = pageNearScroll();
        if (page * getPageSize() != scrollOffset() && scrollState == SCROLL_STATE_IDLE) {
            setCurrentItemInternal(page, true);
            return;
        }
        if (page != currentItem) {
            currentItem = page;
            c.K();
            pageChangeCallbacks.onPageSelected(page);
        }
    }

    /** The page whose start lies nearest the scroll position. */
    public int pageNearScroll() {
        int pageSize = Math.max(1, getPageSize());
        int count = recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
        return Math.max(0, Math.min(Math.round((float) scrollOffset() / pageSize), count - 1));
    }

    private int scrollOffset() {
        return layoutManager.mOrientation == ORIENTATION_HORIZONTAL ? recyclerView.computeHorizontalScrollOffset()
                : recyclerView.computeVerticalScrollOffset();
    }

    private void dispatchScrolled() {
        int pageSize = getPageSize();
        if (pageSize <= 0) {
            return;
        }
        int offset = scrollOffset();
        int position = offset / pageSize;
        int pixels = offset - position * pageSize;
        pageChangeCallbacks.onPageScrolled(position, (float) pixels / pageSize, pixels);
    }

    /** The size of a page along the paging axis: the list's size less its padding. */
    public int getPageSize() {
        return layoutManager.mOrientation == ORIENTATION_HORIZONTAL
                ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
    }

    public int getOrientation() {
        return layoutManager.mOrientation;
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
        pageChangeCallbacks.callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        pageChangeCallbacks.callbacks.remove(callback);
    }

    // ---- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = recyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        recyclerView.layout(left, top, left + recyclerView.getMeasuredWidth(), top + recyclerView.getMeasuredHeight());
        if (currentItemDirty || dataSetChange.changed) {
            // The adapter changed: the current page is kept within its pages, and in view.
            currentItemDirty = false;
            dataSetChange.changed = false;
            StableIdAdapter adapter = recyclerView.getAdapter();
            int count = adapter != null ? adapter.getItemCount() : 0;
            if (count > 0) {
                post(() -> setCurrentItemInternal(Math.min(currentItem, count - 1), false));
            }
        } else if (scrollState == SCROLL_STATE_IDLE && recyclerView.getAdapter() != null && currentItem * getPageSize() != scrollOffset()) {
            // A page set before the pages were laid out (or a new size) is brought into view.
            post(() -> setCurrentItemInternal(currentItem, false));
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
            setCurrentItemInternal(currentItem - 1, true);
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && c.canGoForward) {
            setCurrentItemInternal(currentItem + 1, true);
            return true;
        }
        return super.performAccessibilityAction(action, arguments);
    }
}
