/*
 * Modifier element for a SelectionKey: create builds a SelectionNode from the key, update assigns
 * the key to the node's handler, and equality is by key identity.
 */
package unnamed

internal class SelectionNodeElement(
    private val key: SelectionKey
) : ModifierNodeElement2<SelectionNode>() {
    override fun create(): SelectionNode {
        return SelectionNode(
           key
        )
    }

    override fun update(node: SelectionNode) {
        node.handler = key
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is SelectionNodeElement &&
                key === other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
