package unnamed;

import java.util.List;

/**
 * One measured item of a lazy list: its index and key, its placeables (spans) with their offsets
 * (pairs of x and y positions), its main-axis position in the viewport and its size
 * along that axis with the spacing after it. A pinned item is laid out outside the scrolled range
 * and is never moved by a scroll.
 */
public final class LayoutItem {
    public final int index;
    public final Object key;
    public final List spans;
    public final int[] offsets;
    public final boolean pinned;
    public final LayerStore layers;
    public int position;
    private final int mainAxisSize;

    public LayoutItem(int index, Object key, List spans, int[] offsets, int mainAxisSize, boolean pinned, LayerStore layers, int position) {
        this.index = index;
        this.key = key;
        this.spans = spans;
        this.offsets = offsets;
        this.mainAxisSize = mainAxisSize;
        this.pinned = pinned;
        this.layers = layers;
        this.position = position;
    }

    /** The main-axis size of the item plus the spacing after it. */
    public final int getSpan() {
        return this.mainAxisSize;
    }
}
