/*
 * Delegates intrinsic measurement and measuring of a wrapped MeasuringLayoutNode to that node's
 * measurePolicy. Each call passes this node and the lookahead delegate of the wrapped node's
 * child. computeSize resolves an alignment line through BaseHost instead of the policy.
 */
package unnamed;

public final class DelegatingNode extends LayoutNodeBase {
    /**
     * Source of both the measure policy and the child chain; it is also handed to the superclass.
     */
    public final MeasuringLayoutNode wrapped;

    public DelegatingNode(MeasuringLayoutNode measuringLayoutNode) {
        super(measuringLayoutNode);
        this.wrapped = measuringLayoutNode;
    }

    @Override
    public final int computeSize(StyleKey styleKey) {
        // Each lookup is recorded with its key in scopeHolder before it is returned.
        int iAlignmentOf = BaseHost.getAlignmentLine(this, styleKey);
        scopeHolder.store(iAlignmentOf, styleKey);
        return iAlignmentOf;
    }

    @Override
    public final int intrinsicWidth(int i) {
        // Returns the policy's maxIntrinsicHeight for input i, measured against the child's
        // lookahead delegate.
        MeasuringLayoutNode measuringLayoutNode = this.wrapped;
        IntrinsicMeasureBlock intrinsicMeasureBlock = measuringLayoutNode.measurePolicy;
        LayoutNode5 chain = measuringLayoutNode.child;
        LayoutNodeBase cache = chain.getLookaheadDelegate();
        return intrinsicMeasureBlock.maxIntrinsicHeight(this, cache, i);
    }

    @Override
    public final int intrinsicHeightOf(int i) {
        // Returns the policy's maxIntrinsicWidth for input i, measured against the child's
        // lookahead delegate.
        MeasuringLayoutNode measuringLayoutNode = this.wrapped;
        IntrinsicMeasureBlock intrinsicMeasureBlock = measuringLayoutNode.measurePolicy;
        LayoutNode5 chain = measuringLayoutNode.child;
        LayoutNodeBase cache = chain.getLookaheadDelegate();
        return intrinsicMeasureBlock.maxIntrinsicWidth(this, cache, i);
    }

    @Override
    public final AbstractPackedLayout measure(long j) {
        // Constraints are stored on this node before the policy measures, so the policy sees them
        // through this node.
        setConstraints(j);
        new PackedConstraints(j);
        MeasuringLayoutNode measuringLayoutNode = this.wrapped;
        IntrinsicMeasureBlock intrinsicMeasureBlock = measuringLayoutNode.measurePolicy;
        LayoutNode5 chain = measuringLayoutNode.child;
        LayoutNodeBase cache = chain.getLookaheadDelegate();
        // The policy's result is stored on this node, and this node itself is returned as the
        // measured layout.
        setMeasureResult(intrinsicMeasureBlock.measure(this, cache, j));
        return this;
    }

    @Override
    public final int measureHeight(int i) {
        // Returns the policy's minIntrinsicHeight for input i, measured against the child's
        // lookahead delegate.
        MeasuringLayoutNode measuringLayoutNode = this.wrapped;
        IntrinsicMeasureBlock intrinsicMeasureBlock = measuringLayoutNode.measurePolicy;
        LayoutNode5 chain = measuringLayoutNode.child;
        LayoutNodeBase cache = chain.getLookaheadDelegate();
        return intrinsicMeasureBlock.minIntrinsicHeight(this, cache, i);
    }

    @Override
    public final int intrinsicHeight(int i) {
        // Returns the policy's minIntrinsicWidth for input i, measured against the child's
        // lookahead delegate.
        MeasuringLayoutNode measuringLayoutNode = this.wrapped;
        IntrinsicMeasureBlock intrinsicMeasureBlock = measuringLayoutNode.measurePolicy;
        LayoutNode5 chain = measuringLayoutNode.child;
        LayoutNodeBase cache = chain.getLookaheadDelegate();
        return intrinsicMeasureBlock.minIntrinsicWidth(this, cache, i);
    }
}
