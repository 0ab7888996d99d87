package unnamed;

import java.util.HashMap;

/**
 * The alignment lines of one layout node as its parent reads them: whether the parent read them
 * while measuring or while laying out, whether they must be computed again (dirty), and the
 * positions found by the last layout (line -> position).
 */
public final class AlignmentTracker {
    public boolean usedByParentMeasure;
    public boolean usedByParentLayout;
    public boolean dirty = true;
    public final HashMap<Object, Integer> positions = new HashMap<>();

    /** The lines moved: they must be computed again. */
    public final void onChanged() {
        this.dirty = true;
    }

    /** Starts a new pass: nothing has read the lines yet. */
    public final void reset() {
        this.usedByParentMeasure = false;
        this.usedByParentLayout = false;
    }

    /** Stores the positions found by a layout and marks the lines clean. */
    public final void record(java.util.Map<?, Integer> found) {
        this.positions.clear();
        this.positions.putAll(found);
        this.dirty = false;
    }
}
