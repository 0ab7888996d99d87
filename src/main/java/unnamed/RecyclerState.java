package unnamed;

/**
 * The state of one layout pass of a RecyclerView, shared with its layout manager and item
 * decorations: the step the pass is at (1 start, 2 layout, 4 animations), how many items the
 * adapter has, whether the pass is a pre-layout, a measure pass, or tracks changed holders, and
 * the position a smooth scroll is heading for.
 */
public class RecyclerState {
    public int layoutStep = 1;
    public int itemCount;
    public boolean inPreLayout;
    public boolean trackOldChanges;
    public boolean measuring;
    // The adapter position a smooth scroller is heading for, -1 when none.
    public int targetPosition = -1;

    @Override
    public String toString() {
        return "State{mItemCount=" + this.itemCount + ", mIsMeasuring=" + this.measuring
                + ", mInPreLayout=" + this.inPreLayout + ", mLayoutStep=" + this.layoutStep
                + ", mTrackOldChangeHolders=" + this.trackOldChanges + "}";
    }
}
