// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview): a plain scrolling list. It creates and
// binds a view holder for each of its adapter's items through the project's adapter API (unnamed.StableIdAdapter,
// unnamed.AdapterItemHolder, unnamed.ViewRecycler), lets its layout manager (unnamed.RecyclerLayoutManager) place
// them in a row or column, scrolls them by touch, fling and smooth scroll, and draws its item decorations. The
// code reads its parts (mState/N, mLayout/mPrefetchingLayout, mRecycler, mChildHelper, mAdapter, mAdapterHelper,
// mItemDecorations, and under the names R8 gave them M, v, b, m …), typed with the project's renamed RecyclerView
// classes in package unnamed, so it stands with the project's sources and not in stubs/. The served libraries
// (preference) reach it through the served API's types, which are the project's ones here: ViewHolder, Adapter,
// LayoutManager, State and ItemDecoration extend AdapterItemHolder, StableIdAdapter, RecyclerLayoutManager,
// RecyclerState and RecyclerItemDecoration.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterItemHolder;
import unnamed.ItemLayoutParams2;
import unnamed.AnimationHost;
import unnamed.PointProvider;
import unnamed.PositionSmoothScroller;
import unnamed.ProtoFieldReader;
import unnamed.RecyclerItemDecoration;
import unnamed.RecyclerLayoutManager;
import unnamed.RecyclerState;
import unnamed.ScrollFlinger;
import unnamed.ScrollListenerBase;
import unnamed.SmoothScroller;
import unnamed.StableIdAdapter;
import unnamed.ViewRecycler;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final long NO_ID = -1L;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static boolean sDebugAssertionsEnabled = false;
    public static boolean sVerboseLoggingEnabled = false;
    /** Whether posted prefetch work checks that its view is registered (a debug check). */
    public static boolean l0 = false;

    /** The served API's view holder (the served libraries' holders extend it): an item holder of this list. */
    public abstract static class ViewHolder extends AdapterItemHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The served API's adapter (the served libraries' adapters extend it), over the project's adapter. */
    public abstract static class Adapter<VH extends ViewHolder> extends StableIdAdapter {
        @Override
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolderImpl(AdapterItemHolder holder, int position) {
            onBindViewHolder((VH) holder, position);
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public final void notifyItemChanged(int position) {
            observers.change(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            observers.change(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            observers.change(positionStart, itemCount, payload);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            observers.insert(positionStart, itemCount);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            observers.remove(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            observers.move(fromPosition, toPosition);
        }
    }

    /** The served API's layout manager type (the one that LinearLayoutManager has). */
    public abstract static class LayoutManager extends RecyclerLayoutManager {
    }

    /** The served API's layout state, the same object as mState. */
    public static class State extends RecyclerState {
    }

    /** The served API's item decoration, drawn under the items (onDraw) and over them (onDrawOver). */
    public abstract static class ItemDecoration extends RecyclerItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent) {
            onDraw(canvas, parent, (State) parent.mState);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
            getItemOffsets(outRect, view, parent, (State) state);
        }
    }

    /** The children in layout order, as the prefetcher and animator walk them. */
    public final class ChildList {
        public int childCount() {
            return getChildCount();
        }

        public View childAt(int index) {
            return getChildAt(index);
        }
    }

    /** Adapter changes not yet laid out. */
    public final class PendingUpdates {
        boolean pending;

        /** Whether an adapter change waits for the next layout. */
        public boolean hasPendingUpdates() {
            return pending;
        }
    }

    /** The layout and scroll state (the same object as N). */
    public final RecyclerState mState = new State();
    public final RecyclerState N = mState;
    public final ViewRecycler mRecycler = new ViewRecycler(this);
    public final ScrollFlinger mViewFlinger = new ScrollFlinger(this);
    /** The prefetch registry: the positions to fetch ahead of a scroll. */
    public final ProtoFieldReader M = new ProtoFieldReader((byte) 1);
    public final ChildList mChildHelper = new ChildList();
    public final PendingUpdates mAdapterHelper = new PendingUpdates();
    public final ArrayList<RecyclerItemDecoration> mItemDecorations = new ArrayList<>();
    public StableIdAdapter mAdapter;
    public RecyclerLayoutManager mLayout;
    /** The layout manager where it is also the project's prefetching layout manager, else null. */
    public unnamed.LayoutManager mPrefetchingLayout;
    public AnimationHost v = new AnimationHost();
    /** Attached to a window. */
    public boolean b;
    /** The adapter's data changed since the children were last filled in. */
    public boolean m;

    private final ArrayList<ScrollListenerBase> scrollListeners = new ArrayList<>();
    /** Lays the items out again, rebound, when the adapter reports a change. */
    private final ListUpdateCallback dataObserver = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            dataChanged();
        }

        @Override
        public void onRemoved(int position, int count) {
            dataChanged();
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            dataChanged();
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            dataChanged();
        }
    };
    private final ArrayList<AdapterItemHolder> animatingHolders = new ArrayList<>();
    private final Rect decorRect = new Rect();
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private int scrollState = SCROLL_STATE_IDLE;
    private int scrollX;
    private int scrollY;
    private int contentWidth;
    private int contentHeight;
    private int layoutOrScrollDepth;
    private int laidOutCount = -1;
    private boolean hasFixedSize;
    private VelocityTracker velocityTracker;
    private float lastTouchX;
    private float lastTouchY;
    private float downX;
    private float downY;
    private final ViewTreeObserver.OnPreDrawListener countWatcher = () -> {
        // An adapter whose item count changed since the last layout is laid out again.
        if (mAdapter != null && mAdapter.getItemCount() != laidOutCount) {
            markDataChanged();
            return false;
        }
        return true;
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
        if (attrs != null) {
            // app:layoutManager names the layout manager class; android:orientation and app:reverseLayout set it up.
            String layoutManagerName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
            int orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL);
            boolean reverse = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "reverseLayout", false);
            if (layoutManagerName != null && layoutManagerName.endsWith("StaggeredGridLayoutManager")) {
                int spanCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1);
                setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
            } else if (layoutManagerName != null && layoutManagerName.endsWith("LinearLayoutManager")) {
                setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
            }
        }
    }

    // ---- view holders

    /** The view holder of a child view, or null for a view that is not an item. */
    public static AdapterItemHolder a(View child) {
        return getChildViewHolderInt(child);
    }

    public static AdapterItemHolder getChildViewHolderInt(View child) {
        if (child == null || !(child.getLayoutParams() instanceof ItemLayoutParams2)) {
            return null;
        }
        return ((ItemLayoutParams2) child.getLayoutParams()).holder;
    }

    /** Drops a holder's link to a nested list that no longer sits inside its item view. */
    public static void clearNestedRecyclerViewIfNotNested(AdapterItemHolder holder) {
        if (holder.ownerRecyclerRef == null) {
            return;
        }
        Object nested = holder.ownerRecyclerRef.get();
        while (nested instanceof View) {
            if (nested == holder.itemView) {
                return;
            }
            Object parent = ((View) nested).getParent();
            nested = parent instanceof View ? parent : null;
        }
        holder.ownerRecyclerRef = null;
    }

    /** The holder of a child of a list whose adapter is a RecyclerView.Adapter (the served API's form). */
    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return (ViewHolder) getChildViewHolderInt(child);
    }

    /** The holder's position in the adapter, or -1 while it is removed, invalid or unbound. */
    public int getAdapterPositionInRecyclerView(AdapterItemHolder holder) {
        if (holder.isRemoved() || holder.isInvalid() || !holder.isBound()) {
            return NO_POSITION;
        }
        return holder.position;
    }

    // ---- adapter and layout manager

    public void setAdapter(StableIdAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            removeAndRecycleAll();
            mAdapter.observers.unregisterObserver(dataObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mRecycler.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.observers.registerObserver(dataObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        scrollX = 0;
        scrollY = 0;
        markDataChanged();
    }

    public void setAdapter(Adapter<?> adapter) {
        setAdapter((StableIdAdapter) adapter);
    }

    public StableIdAdapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(RecyclerLayoutManager layout) {
        if (mLayout == layout) {
            return;
        }
        stopScroll();
        removeAndRecycleAll();
        if (mLayout != null) {
            mLayout.recyclerView = null;
        }
        mLayout = layout;
        Object prefetching = layout;
        mPrefetchingLayout = prefetching instanceof unnamed.LayoutManager ? (unnamed.LayoutManager) prefetching : null;
        if (layout != null) {
            if (layout.recyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.recyclerView = this;
        }
        scrollX = 0;
        scrollY = 0;
        markDataChanged();
    }

    public void setLayoutManager(LayoutManager layout) {
        setLayoutManager((RecyclerLayoutManager) layout);
    }

    public RecyclerLayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    /** Whether adapter changes wait for the next layout. */
    public boolean c() {
        return mAdapterHelper.pending || isLayoutRequested();
    }

    /** The adapter's items changed: every bound holder is bound again. */
    private void dataChanged() {
        for (int index = 0; index < getChildCount(); index++) {
            AdapterItemHolder holder = getChildViewHolderInt(getChildAt(index));
            if (holder != null) {
                holder.addFlags(4);
            }
        }
        mRecycler.recycleCachedViews();
        markDataChanged();
    }

    /**
     * Takes the served accessibility delegate without installing it: it asks the served LayoutManager's
     * accessibility members, which the project's layout managers don't have.
     */
    public void setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate delegate) {
    }

    private void markDataChanged() {
        m = true;
        mAdapterHelper.pending = true;
        requestLayout();
        invalidate();
    }

    // ---- item decorations

    /** Adds an item decoration (drawn and offset in order of adding). */
    public void addItemDecoration(RecyclerItemDecoration decoration) {
        mItemDecorations.add(decoration);
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        addItemDecoration((RecyclerItemDecoration) decoration);
    }

    /** The decorations' offsets are asked again at the next layout. */
    public void invalidateItemDecorations() {
        for (int index = 0; index < getChildCount(); index++) {
            ((ItemLayoutParams2) getChildAt(index).getLayoutParams()).insetsDirty = true;
        }
        requestLayout();
    }

    /** Removes an item decoration. */
    public void r(RecyclerItemDecoration decoration) {
        removeItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerItemDecoration decoration) {
        mItemDecorations.remove(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    // ---- layout

    /** Entering a layout or scroll pass: adapter changes wait until it ends. */
    public void h() {
        layoutOrScrollDepth++;
    }

    /** Leaving a layout or scroll pass. */
    public void i(boolean enableChangeEvents) {
        layoutOrScrollDepth = Math.max(0, layoutOrScrollDepth - 1);
    }

    public boolean isComputingLayout() {
        return layoutOrScrollDepth > 0;
    }

    public long getNanoTime() {
        return System.nanoTime();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        fillChildren();
        boolean horizontal = isHorizontal();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int spans = mLayout != null ? Math.max(1, mLayout.getSpanCount()) : 1;
        int availableWidth = Math.max(0, MeasureSpec.getSize(widthSpec) - padH) / (horizontal ? 1 : spans);
        int availableHeight = Math.max(0, MeasureSpec.getSize(heightSpec) - padV) / (horizontal ? spans : 1);
        int[] totals = new int[2];
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ItemLayoutParams2 lp = (ItemLayoutParams2) child.getLayoutParams();
            Rect insets = itemDecorInsets(child);
            int widthUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int heightUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            child.measure(childSpec(widthMode, availableWidth - widthUsed, lp.width, horizontal),
                    childSpec(heightMode, availableHeight - heightUsed, lp.height, !horizontal));
            totals[0] = Math.max(totals[0], child.getMeasuredWidth() + widthUsed);
            totals[1] = Math.max(totals[1], child.getMeasuredHeight() + heightUsed);
        }
        int[] content = mLayout != null ? mLayout.layoutChildren(this, 0, 0, false) : new int[] {0, 0};
        int wantedWidth = (horizontal ? content[0] : totals[0] * spans) + padH;
        int wantedHeight = (horizontal ? totals[1] * spans : content[1]) + padV;
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightSpec));
        if (mLayout != null) {
            mLayout.width = getMeasuredWidth();
            mLayout.height = getMeasuredHeight();
            mLayout.widthMode = widthMode;
            mLayout.heightMode = heightMode;
        }
    }

    /**
     * A child's measure spec on one axis. Along the scroll axis a child sized MATCH_PARENT gets the
     * list's size and one sized WRAP_CONTENT is unbounded; across it, the child fits the list.
     */
    private static int childSpec(int parentMode, int size, int childDimension, boolean canScroll) {
        size = Math.max(0, size);
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (parentMode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (childDimension == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        return canScroll ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        h();
        try {
            fillChildren();
            if (mLayout != null) {
                mLayout.width = right - left;
                mLayout.height = bottom - top;
                int[] content = mLayout.layoutChildren(this, scrollX, scrollY, true);
                contentWidth = content[0];
                contentHeight = content[1];
                int clampedX = clampScroll(scrollX, contentWidth, getWidth() - getPaddingLeft() - getPaddingRight());
                int clampedY = clampScroll(scrollY, contentHeight, getHeight() - getPaddingTop() - getPaddingBottom());
                if (clampedX != scrollX || clampedY != scrollY) {
                    scrollX = clampedX;
                    scrollY = clampedY;
                    mLayout.layoutChildren(this, scrollX, scrollY, true);
                }
            }
            mState.itemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        } finally {
            i(false);
        }
        m = false;
        mAdapterHelper.pending = false;
        PositionSmoothScroller scroller = mLayout != null ? mLayout.smoothScroller : null;
        if (scroller != null && scroller.isRunning()) {
            mViewFlinger.postOnAnimation();
        }
    }

    private static int clampScroll(int scroll, int content, int viewport) {
        return Math.max(0, Math.min(scroll, Math.max(0, content - viewport)));
    }

    /** Brings the children in line with the adapter: one bound holder per item, in order. */
    private void fillChildren() {
        int count = mAdapter != null && mLayout != null ? mAdapter.getItemCount() : 0;
        if (!m && count == laidOutCount && getChildCount() == count) {
            return;
        }
        h();
        try {
            removeAndRecycleAll();
            for (int position = 0; position < count; position++) {
                AdapterItemHolder holder = mRecycler.holderForPosition(position, Long.MAX_VALUE);
                View view = holder.itemView;
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    params = isHorizontal() ? new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                            : new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                ItemLayoutParams2 lp = mLayout.generateLayoutParams(params);
                lp.holder = holder;
                lp.insetsDirty = true;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addViewInLayout(view, -1, lp, true);
                holder.recyclerView = this;
                mAdapter.onViewAttachedToWindow(holder);
                if (mLayout.smoothScroller != null) {
                    mLayout.smoothScroller.onChildAttachedToWindow(view);
                }
            }
            laidOutCount = mAdapter != null ? mAdapter.getItemCount() : -1;
            m = false;
        } finally {
            i(false);
        }
    }

    private void removeAndRecycleAll() {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View view = getChildAt(index);
            AdapterItemHolder holder = getChildViewHolderInt(view);
            removeViewInLayout(view);
            if (holder != null) {
                if (mAdapter != null) {
                    mAdapter.onViewDetachedFromWindow(holder);
                }
                mRecycler.recycleView(view);
            }
        }
        laidOutCount = -1;
    }

    /** The decoration offsets of an item, asked anew after its position changed. */
    public Rect itemDecorInsets(View child) {
        ItemLayoutParams2 lp = (ItemLayoutParams2) child.getLayoutParams();
        if (!lp.insetsDirty) {
            return lp.decorInsets;
        }
        Rect insets = lp.decorInsets;
        insets.set(0, 0, 0, 0);
        for (RecyclerItemDecoration decoration : mItemDecorations) {
            decorRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(decorRect, child, this, mState);
            insets.left += decorRect.left;
            insets.top += decorRect.top;
            insets.right += decorRect.right;
            insets.bottom += decorRect.bottom;
        }
        lp.insetsDirty = false;
        return insets;
    }

    private boolean isHorizontal() {
        return mLayout != null && mLayout.canScrollHorizontally();
    }

    @Override
    public void requestLayout() {
        if (layoutOrScrollDepth == 0) {
            super.requestLayout();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        b = true;
        getViewTreeObserver().addOnPreDrawListener(countWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        b = false;
        getViewTreeObserver().removeOnPreDrawListener(countWatcher);
        stopScroll();
        if (v != null) {
            v.endAnimations();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RecyclerItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(canvas, this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (RecyclerItemDecoration decoration : mItemDecorations) {
            if (decoration instanceof ItemDecoration) {
                ((ItemDecoration) decoration).onDrawOver(canvas, this, (State) mState);
            }
        }
    }

    // ---- animations

    /** Runs the item animator's pending animations on the next frame. */
    public void k() {
        if (v != null) {
            postOnAnimation(v::runPendingAnimations);
        }
    }

    /** Keeps a disappearing item's view as a child while it animates. */
    public void addAnimatingView(AdapterItemHolder holder) {
        View view = holder.itemView;
        if (!animatingHolders.contains(holder)) {
            animatingHolders.add(holder);
        }
        if (view.getParent() == null) {
            addViewInLayout(view, -1, view.getLayoutParams(), true);
        }
    }

    /** Removes an item view kept for its animation; true when it was one. */
    public boolean removeAnimatingView(View view) {
        AdapterItemHolder holder = getChildViewHolderInt(view);
        boolean removed = holder != null && animatingHolders.remove(holder);
        if (removed) {
            removeViewInLayout(view);
            mRecycler.recycleView(view);
        }
        return removed;
    }

    // ---- scrolling

    public void addOnScrollListener(ScrollListenerBase listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(ScrollListenerBase listener) {
        scrollListeners.remove(listener);
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            mViewFlinger.stop();
        }
        for (int index = scrollListeners.size() - 1; index >= 0; index--) {
            scrollListeners.get(index).onScrollStateChanged(state);
        }
    }

    /** Sets the scroll state (posted by a list view's runnable). */
    public void y(int state) {
        setScrollState(state);
    }

    /** Scrolls straight to an adapter position. */
    public void v(int position) {
        scrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        stopScroll();
        View target = mLayout != null ? mLayout.findViewByPosition(position) : null;
        if (target == null) {
            if (position <= 0) {
                scrollTo(0, 0);
            } else {
                requestLayout();
                post(() -> scrollToPositionNow(position));
            }
            return;
        }
        scrollToPositionNow(position);
    }

    /** Puts a smooth scroller's target position in view at once, leaving the scroller running. */
    public void jumpToPositionForSmoothScroller(int position) {
        if (mLayout != null && mLayout.findViewByPosition(position) != null) {
            scrollToPositionNow(position);
        } else {
            requestLayout();
        }
    }

    private void scrollToPositionNow(int position) {
        View target = mLayout != null ? mLayout.findViewByPosition(position) : null;
        if (target == null) {
            return;
        }
        Rect insets = itemDecorInsets(target);
        if (isHorizontal()) {
            scrollBy(target.getLeft() - insets.left - getPaddingLeft(), 0);
        } else {
            scrollBy(0, target.getTop() - insets.top - getPaddingTop());
        }
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        SmoothScroller scroller = new SmoothScroller(getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                Object layout = mLayout;
                return layout instanceof PointProvider ? ((PointProvider) layout).pointAt(targetPosition) : null;
            }
        };
        scroller.setTargetPosition(position);
        mLayout.startSmoothScroll(scroller);
    }

    public void smoothScrollBy(int dx, int dy) {
        if (mLayout == null) {
            return;
        }
        mViewFlinger.smoothScrollBy(mLayout.canScrollHorizontally() ? dx : 0, mLayout.canScrollVertically() ? dy : 0, Integer.MIN_VALUE, null);
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
        mViewFlinger.stop();
        if (mLayout != null && mLayout.smoothScroller != null) {
            mLayout.smoothScroller.stop();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        scrollBy(x - scrollX, y - scrollY);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollStep(x, y, null);
    }

    /** Scrolls the items by up to (dx, dy); consumed gets what was scrolled. */
    public void scrollStep(int dx, int dy, int[] consumed) {
        if (mLayout == null) {
            if (consumed != null) {
                consumed[0] = 0;
                consumed[1] = 0;
            }
            return;
        }
        int newX = mLayout.canScrollHorizontally()
                ? clampScroll(scrollX + dx, contentWidth, getWidth() - getPaddingLeft() - getPaddingRight()) : scrollX;
        int newY = mLayout.canScrollVertically()
                ? clampScroll(scrollY + dy, contentHeight, getHeight() - getPaddingTop() - getPaddingBottom()) : scrollY;
        int movedX = newX - scrollX;
        int movedY = newY - scrollY;
        if (consumed != null) {
            consumed[0] = movedX;
            consumed[1] = movedY;
        }
        if (movedX == 0 && movedY == 0) {
            return;
        }
        h();
        try {
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                child.offsetLeftAndRight(-movedX);
                child.offsetTopAndBottom(-movedY);
            }
            scrollX = newX;
            scrollY = newY;
        } finally {
            i(false);
        }
        invalidate();
        onScrollChanged(scrollX, scrollY, scrollX - movedX, scrollY - movedY);
        for (int index = scrollListeners.size() - 1; index >= 0; index--) {
            scrollListeners.get(index).onScrolled(this, movedX, movedY);
        }
    }

    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null) {
            return false;
        }
        if (!mLayout.canScrollHorizontally() || Math.abs(velocityX) < minFlingVelocity) {
            velocityX = 0;
        }
        if (!mLayout.canScrollVertically() || Math.abs(velocityY) < minFlingVelocity) {
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        velocityX = Math.max(-maxFlingVelocity, Math.min(velocityX, maxFlingVelocity));
        velocityY = Math.max(-maxFlingVelocity, Math.min(velocityY, maxFlingVelocity));
        mViewFlinger.fling(velocityX, velocityY);
        return true;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return scrollX;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return scrollY;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return Math.max(contentWidth, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    public int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? scrollX > 0 : scrollX < contentWidth - computeHorizontalScrollExtent();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? scrollY > 0 : scrollY < contentHeight - computeVerticalScrollExtent();
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        return mLayout != null && mLayout.D(this, child, rect, immediate, false);
    }

    // ---- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mLayout == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                downY = lastTouchY = event.getY();
                if (scrollState == SCROLL_STATE_SETTLING) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                trackVelocity(event);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                if (scrollState != SCROLL_STATE_DRAGGING && passedSlop(event)) {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            default:
                break;
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    private boolean passedSlop(MotionEvent event) {
        return mLayout.canScrollHorizontally() && Math.abs(event.getX() - downX) > touchSlop
                || mLayout.canScrollVertically() && Math.abs(event.getY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLayout == null || !isEnabled()) {
            return false;
        }
        trackVelocity(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                downY = lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    if (!passedSlop(event)) {
                        return true;
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                int dx = (int) (lastTouchX - event.getX());
                int dy = (int) (lastTouchY - event.getY());
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                scrollStep(mLayout.canScrollHorizontally() ? dx : 0, mLayout.canScrollVertically() ? dy : 0, null);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) -velocityTracker.getXVelocity();
                int velocityY = (int) -velocityTracker.getYVelocity();
                releaseVelocity();
                if (!fling(velocityX, velocityY)) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // ---- layout params

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemLayoutParams2;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemLayoutParams2(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ItemLayoutParams2(p);
    }
}
