package unnamed;

import java.util.List;

/**
 * One measured item of a lazy list: the placeables it was measured into (children), the
 * constraints they were measured with and the packed offset (x in the high 32 bits, y in the low)
 * each one is placed at. The list's placement block (WorkerTraceCallback variant 0) places the
 * items; the item animator (LayerSet) reads the children, constraints and offsets.
 */
public final class LayoutNode {
    public final List children;
    public final long constraints;
    public final long[] offsets;

    public LayoutNode(List children, long constraints, long[] offsets) {
        this.children = children;
        this.constraints = constraints;
        this.offsets = offsets;
    }

    /** The packed offset of child index. */
    public final long getPackedSize(int index) {
        return this.offsets[index];
    }

    /** Places every child at its offset; a lookahead pass places them at the same offsets. */
    public final void apply(SeekBase scope, boolean isLookingAhead) {
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            SeekBase.seekToOffset(scope, (AbstractPackedLayout) this.children.get(i), this.offsets[i]);
        }
    }
}
