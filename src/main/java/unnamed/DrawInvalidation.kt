package unnamed

/** Asks an attached node for a new draw; a detached node draws with its current values on attach. */
object DrawInvalidation {
    @JvmStatic
    fun invalidateDraw(node: ModifierNode) {
        if (node.isAttached) {
            node.invalidateDraw()
        }
    }
}
