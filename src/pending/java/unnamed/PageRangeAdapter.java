/*
 * Adapts a pager's state to the bounds interface, where each method returns a page figure rather
 * than a pixel edge. isOpaque is true when any page is visible, left is the first visible page,
 * top is the page count, right is the last visible page and bottom is how many pages fit in the
 * viewport.
 */
package unnamed;

public final class PageRangeAdapter implements ViewBounds {
    public final LazyIntSetting pager;

    public PageRangeAdapter(LazyIntSetting lazyIntSetting) {
        this.pager = lazyIntSetting;
    }

    @Override
    public final boolean isOpaque() {
        return !this.pager.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getLeft() {
        // Clamps at 0, so a negative first page never leaves this method.
        return Math.max(0, this.pager.firstVisiblePage);
    }

    @Override
    public final int getTop() {
        return this.pager.getPageCount();
    }

    @Override
    public final int getRight() {
        // Clamps the last visible page's index to pageCount - 1, so it never points past the final
        // page.
        return Math.min(this.pager.getPageCount() - 1, ((PlacementBatch) CollectionUtils.last(this.pager.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final int getBottom() {
        LazyIntSetting lazyIntSetting = this.pager;
        // With no visible items it returns 0; otherwise the result is at least 1.
        if (lazyIntSetting.getLayoutInfo().visibleItems.size() == 0) {
            return 0;
        }
        int viewportSize = DelayHelper.viewportSize(lazyIntSetting.getLayoutInfo());
        int i = lazyIntSetting.getLayoutInfo().pageSize + lazyIntSetting.getLayoutInfo().pageSpacing;
        if (i != 0) {
            // For example a viewport of 1000 with page size 300 and spacing 20 gives 1000/320 = 3.
            // A zero stride or a quotient below 1 falls through to 1.
            int i2 = viewportSize / i;
            if (i2 >= 1) {
                return i2;
            }
        }
        return 1;
    }
}
