package unnamed;

/**
 * The layout passes of one layout node (DensityHolder, which holds it as layoutState): what the node
 * is doing now (phase), its measure pass (measurePass) and, while the node sits under a lookahead
 * scope, its lookahead pass (delegate), with the flags saying which passes are pending.
 */
public final class LayoutNodeLayoutDelegate {
    public final DensityHolder node;
    public LayoutNodeState phase = LayoutNodeState.Idle;
    public final MeasurePassNode measurePass;
    /** The lookahead pass; null while the node is not under a lookahead scope. */
    public LookaheadDelegate delegate;
    /** A new lookahead measure is pending (the node's own measurePending/layoutPending hold the main pass). */
    public boolean dirty;
    public boolean lookaheadLayoutPending;
    /** The node's coordinates were read while it was being laid out. */
    public boolean coordinatesUsed;

    public LayoutNodeLayoutDelegate(DensityHolder node) {
        this.node = node;
        this.measurePass = new MeasurePassNode(this);
    }

    /** Creates the lookahead pass when the node has come under a lookahead scope. */
    public final void ensureLookaheadDelegate() {
        if (this.delegate == null) {
            this.delegate = new LookaheadDelegate(this);
        }
    }

    /** Marks both passes for a new measure (and so a new layout). */
    public final void markMeasurePending() {
        this.node.measurePending = true;
        this.measurePass.layoutPending = true;
        if (this.delegate != null) {
            this.dirty = true;
            this.lookaheadLayoutPending = true;
        }
    }

    /** Notes that the coordinates were read, when that happens while the node is laid out. */
    public final void onCoordinatesUsed() {
        if (this.phase == LayoutNodeState.LayingOut || this.phase == LayoutNodeState.LookaheadLayingOut) {
            this.coordinatesUsed = true;
        }
    }

    /** The state of the node's parent, Idle for the root. */
    public final LayoutNodeState parentPhase() {
        DensityHolder parent = this.node.getParent();
        return parent != null ? parent.layoutState.phase : LayoutNodeState.Idle;
    }
}
