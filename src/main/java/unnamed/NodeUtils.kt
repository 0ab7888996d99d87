package unnamed

/** The layout node this node sits in (see NodeUtils.requireLayoutNode). */
fun ModifierNode.requireLayoutNode(): DensityHolder = NodeUtils.requireLayoutNode(this)

/** The owner view of the layout node this node sits in (see NodeUtils.requireOwner). */
fun ModifierNode.requireOwner(): InputSessionOwner = NodeUtils.requireOwner(requireLayoutNode()) as InputSessionOwner

object NodeUtils {
    /** The layout node that node sits in; a node that is not attached to one is refused. */
    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): DensityHolder {
        return node.layoutNode as DensityHolder?
            ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    }

    /** The owner view layoutNode is attached to; a detached layout node is refused. */
    @JvmStatic
    fun requireOwner(layoutNode: DensityHolder): android.view.View {
        return layoutNode.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
    }

    /**
     * A new shape makes the cached size stale: lastSize goes back to two packed NaN floats (no size
     * known) and the node is redrawn.
     */
    @JvmStatic
    fun onShapeChanged(node: OffsetNode) {
        node.lastSize = 9205357640488583168L
        node.invalidateDraw()
    }
}
