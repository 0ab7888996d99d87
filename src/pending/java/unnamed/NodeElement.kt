/*
 * Modifier element that puts its listener on a ListenerAdapter2 node. Update also invalidates the
 * node, and equality compares the listener by reference.
 */
package unnamed

class NodeElement(private val key: ActionDispatcher3) : ModifierNodeElement2<ListenerAdapter2>() {
    override fun create() = ListenerAdapter2().also {
        it.listener = key
    }

    override fun update(node: ListenerAdapter2) {
        node.listener = key
        ContinuationInterceptorHelper.invalidateNode(node)
    }

    override fun hashCode(): Int = key.hashCode()
    override fun equals(other: Any?) = (this === other) || (other is NodeElement && key === other.key)
}
