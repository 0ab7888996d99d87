package unnamed

/** Marks a painter node's size as stale, so it is measured again, and asks for a new draw. */
object LayoutInvalidation {
    @JvmStatic
    fun invalidateMeasurement(node: PainterNode) {
        node.needsMeasure = true
        DrawInvalidation.invalidateDraw(node)
    }
}
