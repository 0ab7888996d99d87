package unnamed;

import java.util.List;

/**
 * Scope of an animated scroll to an item of a lazy list (type 0: target is the list state,
 * Finalizer): the visible window (first and last visible item, the first one's offset), the
 * distance to an item, snapping to an item, and scrolling by a delta through the running scroll.
 */
public final class LayoutDelegate implements ScrollConsumer {
    public final CoroutineValue scrollScope;
    public final Object target;
    public final byte type;

    public LayoutDelegate(CoroutineValue scrollScope, Object target, byte type) {
        this.scrollScope = scrollScope;
        this.target = target;
        this.type = type;
    }

    private List visibleItems() {
        LayoutSpan span = ((Finalizer) this.target).currentSpan();
        return span != null ? span.siblings : null;
    }

    /** Index of the first visible item. */
    public final int getEnd() {
        return ((Finalizer) this.target).getFirstIndex();
    }

    /** Index of the last visible item, 0 when nothing is laid out. */
    public final int getMinimum() {
        List items = visibleItems();
        return items == null || items.isEmpty() ? 0 : ((LayoutItem) items.get(items.size() - 1)).index;
    }

    /** Scroll offset of the first visible item. */
    public final int getMaximum() {
        return ((Finalizer) this.target).getFirstOffset();
    }

    /**
     * Distance in pixels to the item at index: its offset when it is visible, otherwise estimated
     * from the average size of the visible items.
     */
    public final int computeOffset(int index) {
        List items = visibleItems();
        if (items == null || items.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (Object o : items) {
            LayoutItem item = (LayoutItem) o;
            if (item.index == index) {
                return item.position;
            }
            total += item.getSpan();
        }
        int averageSize = total / items.size();
        return averageSize * (index - getEnd()) - getMaximum();
    }

    /** Makes index the first visible item. */
    public final void setPosition(int index) {
        ((Finalizer) this.target).finalizeIndex(index);
    }

    /** Scrolls by delta; returns the part consumed. */
    public final float applyScale(float delta) {
        return this.scrollScope.transform(delta);
    }

    @Override
    public final float consume(float delta) {
        return applyScale(delta);
    }
}
