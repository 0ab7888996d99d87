package unnamed;

import java.util.List;

/**
 * One measured item of a lazy list as its placement block reads it: its index, its layouts
 * (sizes), whether they are placed without mirroring (reverse), its main-axis position
 * (Integer.MIN_VALUE until it is positioned), the packed x/y offset of each layout (packedPoints, two ints per layout) and the
 * offset added to all of them (origin).
 */
public final class PlacementBatch {
    public final int index;
    public final List sizes;
    public final boolean reverse;
    public int position = Integer.MIN_VALUE;
    public final int[] packedPoints;
    public long origin;

    public PlacementBatch(int index, List sizes, boolean reverse) {
        this.index = index;
        this.sizes = sizes;
        this.reverse = reverse;
        this.packedPoints = new int[sizes.size() * 2];
    }

    /**
     * Moves the item by delta along the main axis: its position and each layout's main-axis offset
     * (y for items placed without mirroring, which lie along a vertical axis, else x).
     */
    public final void shift(int delta) {
        this.position += delta;
        for (int i = this.reverse ? 1 : 0; i < this.packedPoints.length; i += 2) {
            this.packedPoints[i] += delta;
        }
    }
}
