/*
 * Modifier element that carries one style key into a NodeWrapper. Equality and hash depend only on
 * that key, and updateNode copies the current key into a reused node.
 */
package unnamed

private class KeyWrapperElement(private val key: TextStyleConfig) : ModifierNodeElement2<NodeWrapper>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? KeyWrapperElement
        return otherElement != null && key == otherElement.key
    }

    override fun createNode(): NodeWrapper {
        val node = NodeWrapper()
        node.element = key
        return node
    }

    override fun hashCode(): Int = 31 * key.hashCode() + false.hashCode()

    override fun updateNode(node: NodeWrapper) {
        node.element = key
    }
}
