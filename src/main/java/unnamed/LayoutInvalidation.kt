package unnamed

/** Requests for a new measure pass of a node. */
object LayoutInvalidation {
    /** Marks the layout node of an attached node for a new measure pass. */
    @JvmStatic
    fun invalidateMeasurement(node: ModifierNode) {
        if (node.isAttached) {
            NodeUtils.requireLayoutNode(node).invalidateMeasurements()
        }
    }

    /** Marks a painter node's size as stale, so it is measured again, and asks for a new draw. */
    @JvmStatic
    fun invalidateMeasurement(node: PainterNode) {
        node.needsMeasure = true
        DrawInvalidation.invalidateDraw(node)
    }
}
