/*
 * Compose modifier element whose node starts with no resource; on update, any resource the node
 * holds is passed to c0 and then cleared, and all instances count as equal.
 */
package unnamed

internal class EmptyModifierElement : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ModifierNode {
        val node = EmptyModifierNode()
        node.resource = null
        return node
    }

    /**
     * Reuses the existing node instead of creating one, and the cast expects a node made by
     * create(). Clearing after the call means each resource that is set is passed to c0 at most
     * once.
     */
    override fun update(node: ModifierNode) {
        val modifierNode = node as EmptyModifierNode
        val resource = modifierNode.resource
        if (resource != null) {
            modifierNode.c0(resource)
        }
        modifierNode.resource = null
    }

    /**
     * Every instance equals every other and all hash to 0, which keeps equals and hashCode
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is EmptyModifierElement)
    }

    override fun hashCode(): Int {
        return 0
    }
}
