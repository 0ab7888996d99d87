package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * What a pager's prefetch window (PrefetchWindow) reads of the pager: the page count, the last
 * layout (state, set on each scroll) and the prefetch scheduler (prefetchScheduler). The extra
 * spaces are how far the first page starts before the viewport and the last page ends after it.
 */
public final class PagerPrefetchScope implements FunctionAdapter2.Oriented {
    public final Function0 pageCount;
    public LayoutNode4 state;
    public LazyPrefetchScheduler prefetchScheduler;

    public PagerPrefetchScope(Function0 pageCount) {
        this.pageCount = pageCount;
    }

    public final LayoutNode4 layoutSnapshot() {
        LayoutNode4 layout = this.state;
        if (layout == null) {
            ComposeParcelUtils.throwUninitializedProperty("layoutInfo");
            throw null;
        }
        return layout;
    }

    public final boolean hasLayoutInfo() {
        return !layoutSnapshot().children.isEmpty();
    }

    public final int itemCount() {
        return ((Number) this.pageCount.invoke()).intValue();
    }

    public final int firstVisibleIndex() {
        List pages = layoutSnapshot().children;
        return pages.isEmpty() ? -1 : ((PlacementBatch) CollectionUtils.first(pages)).index;
    }

    public final int lastVisibleIndex() {
        List pages = layoutSnapshot().children;
        return pages.isEmpty() ? -1 : ((PlacementBatch) CollectionUtils.last(pages)).index;
    }

    public final int startContentPadding() {
        LayoutNode4 layout = layoutSnapshot();
        if (layout.children.isEmpty()) {
            return 0;
        }
        return Math.abs(Math.min(((PlacementBatch) CollectionUtils.first(layout.children)).position - layout.firstOffset, 0));
    }

    public final int endContentPadding() {
        LayoutNode4 layout = layoutSnapshot();
        if (layout.children.isEmpty()) {
            return 0;
        }
        PlacementBatch last = (PlacementBatch) CollectionUtils.last(layout.children);
        return Math.abs(last.position + layout.width + layout.height - layout.lastOffset);
    }

    @Override
    public final boolean isVertical() {
        return layoutSnapshot().orientation == Orientation.Vertical;
    }
}
