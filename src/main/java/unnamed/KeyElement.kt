/*
 * Builds and refreshes a PaddingModifier2 node from one FloatMetrics value. Equality and hashing
 * use only that value, so two elements holding equal values count as the same element.
 */
package unnamed

internal class KeyElement(
    private val key: FloatMetrics,
    inspectorInfo: MultiCaseFunction1,
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ModifierNode = PaddingModifier2().also { it.padding = key }

    /**
     * Assumes the node was built by create; any other node type throws ClassCastException.
     */
    override fun update(node: ModifierNode) {
        (node as PaddingModifier2).padding = key
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? KeyElement ?: return false
        return key == element.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
