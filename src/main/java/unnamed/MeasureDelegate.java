package unnamed;

/**
 * The lookahead delegate of a layout node's inner coordinator (MeasureNode): its alignment lines
 * come from the node's lookahead pass, and placing its content places the node in the lookahead.
 */
public final class MeasureDelegate extends LayoutNodeBase {
    public final MeasureNode coordinator;

    public MeasureDelegate(MeasureNode coordinator) {
        super(coordinator);
        this.coordinator = coordinator;
    }

    /** Position of the alignment line as the node's lookahead pass last found it. */
    public final int alignmentLinePosition(StyleKey key) {
        LayoutNodeLayoutDelegate passes = this.coordinator.layoutNode.layoutState;
        passes.ensureLookaheadDelegate();
        return passes.delegate.alignmentLinePosition(key);
    }

    @Override
    public final int computeSize(StyleKey key) {
        return alignmentLinePosition(key);
    }

    /** The children are placed by the node's lookahead pass once the node itself is placed. */
    @Override
    public final void placeNodeContent() {
        LayoutNodeLayoutDelegate passes = this.coordinator.layoutNode.layoutState;
        passes.ensureLookaheadDelegate();
        passes.delegate.onPlaced();
        getMeasureResult().clear();
    }
}
