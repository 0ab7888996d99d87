/*
 * Modifier element that creates a FractionalSizeLayout with fraction fixed at 1 and orientation
 * taken from source. update sets both again, so a reused node matches the current element.
 */
package unnamed

internal class WrapperNodeElement(
    @JvmField val source: ScrollDirection
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ModifierNode = FractionalSizeLayout().apply {
        orientation = source
        fraction = 1f
    }

    override fun update(node: ModifierNode) {
        val layout = node as FractionalSizeLayout
        layout.orientation = source
        layout.fraction = 1f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapperNodeElement) return false
        val element = other
        // Direction is compared by identity, and the constant fraction needs no comparison.
        return this.source === element.source
    }

    /**
     * The constant fraction is mixed in, which keeps the hash consistent with what create and
     * update set.
     */
    override fun hashCode(): Int = source.hashCode() * 31 + 1f.hashCode()
}
