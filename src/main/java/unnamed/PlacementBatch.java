package unnamed;

import java.util.List;

/**
 * One measured item of a lazy list as its placement block reads it: its layouts (sizes), whether
 * they are placed without mirroring (reverse), its main-axis position (Integer.MIN_VALUE until it
 * is positioned), the packed x/y offset of each layout (packedPoints, two ints per layout) and the
 * offset added to all of them (origin).
 */
public final class PlacementBatch {
    public final List sizes;
    public final boolean reverse;
    public int position = Integer.MIN_VALUE;
    public final int[] packedPoints;
    public long origin;

    public PlacementBatch(List sizes, boolean reverse) {
        this.sizes = sizes;
        this.reverse = reverse;
        this.packedPoints = new int[sizes.size() * 2];
    }
}
