package unnamed

object NodeUtils {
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
