package unnamed

internal class SourceModifierElement(public val source: ModifierSource) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ModifierNode {
        val node = SourceModifierNode()
        node.source = this.source
        return node
    }

    /**
     * The existing node is reused and only its source is replaced.
     */
    override fun update(node: ModifierNode) {
        val modifierNode = node as SourceModifierNode
        modifierNode.source = this.source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceModifierElement) return false
        return this.source == other.source
    }

    override fun hashCode(): Int {
        return this.source.hashCode()
    }
}
