package unnamed;

/**
 * The state of one layout pass of a RecyclerView, shared with its layout manager and item
 * decorations: the step the pass is at (1 start, 2 layout, 4 animations), how many items the
 * adapter has, and whether the pass is a pre-layout, a measure pass, or tracks changed holders.
 */
public final class RecyclerState {
    public int layoutStep = 1;
    public int itemCount;
    public boolean inPreLayout;
    public boolean trackOldChanges;
    public boolean measuring;

    @Override
    public String toString() {
        return "State{mItemCount=" + this.itemCount + ", mIsMeasuring=" + this.measuring
                + ", mInPreLayout=" + this.inPreLayout + ", mLayoutStep=" + this.layoutStep
                + ", mTrackOldChangeHolders=" + this.trackOldChanges + "}";
    }
}
