/*
 * Compose modifier element carrying a function: create copies it into a new FunctionModifierNode,
 * and update overwrites the function on an existing node in place.
 */
package unnamed

internal class FunctionModifierElement(public val function: (Any?) -> Any?) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ModifierNode {
        val node = FunctionModifierNode()
        node.function = this.function
        return node
    }

    /**
     * The cast expects a node made by create(); the node keeps its identity and only its function
     * reference changes.
     */
    override fun update(node: ModifierNode) {
        val modifierNode = node as FunctionModifierNode
        modifierNode.function = this.function
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionModifierElement) return false
        // Equality is by reference to the function, so two elements built from separately created
        // lambdas differ even if they do the same thing.
        return this.function === other.function
    }

    /**
     * Hashing the function gives elements that are equal under the check above the same hash.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
