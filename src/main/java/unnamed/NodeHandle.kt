/*
 * Modifier element that creates a HandleNode for its LongOperation. On update it points the node
 * at the current operation and replaces its NodeLink, clearing the old link only if this node
 * still owns it. Equality and hashing use only the operation.
 */
package unnamed

public class NodeHandle(private val node: LongOperation) : ModifierNodeElement2<ModifierNode?>() {
    override fun create(): ModifierNode? {
        return HandleNode(node, null)
    }

    override fun update(target: ModifierNode?) {
        val pagerNode = target as HandleNode

        pagerNode.node = node

        // Detach the previous link if it still points at this node
        val oldConnection = pagerNode.connection
        if ((oldConnection.owner as HandleNode?) === pagerNode) {
            oldConnection.owner = null
            oldConnection.state = null
            oldConnection.callback = JobFactory.EMPTY_CALLBACK
        }
        // Every update gets a fresh link. Only an attached node takes ownership of it here,
        // setting its callback and a state snapshot. A detached node keeps an unowned link.
        val connection = NodeLink(16.toByte())
        pagerNode.connection = connection
        if (pagerNode.isAttached) {
            connection.owner = pagerNode
            connection.pending = null
            pagerNode.lastValue = null
            connection.callback = DispatchFunction0(pagerNode, 26)
            connection.state = pagerNode.snapshot()
        }
    }


    override public fun equals(other: Any?): Boolean {
        if (other !is NodeHandle) return false
        return ComposeParcelUtils.nullSafeEquals(other.node, this.node)
    }

    /**
     * Multiplying by 31 changes no equality result, because equals also looks only at the node.
     */
    override public fun hashCode(): Int {
        var result = node.hashCode()
        result = 31 * result
        return result
    }
}
