/*
 * Modifier element that builds and updates a ScrollContainer node from a producer, a
 * Transformable, an orientation and a flag stored as the node's reverseLayout. Equality and
 * hashing cover all four values, and the producer is compared by reference.
 */
package unnamed

private class LazyModifierElement(
    private val producer: () -> Int,
    private val modifier: Transformable,
    private val layoutDirection: Orientation,
    private val enabled: Boolean
) : ModifierNodeElement2<ScrollContainer>(), ActionHandler2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyModifierElement) return false
        // The producer is compared by reference, so a different lambda instance counts as a change
        // even if it returns the same values.
        if (producer !== other.producer) return false
        if (modifier != other.modifier) return false
        if (layoutDirection != other.layoutDirection) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * Nests the usual 31-multiplier hash over producer, modifier and orientation, passes that, 31
     * and enabled to HashUtils.combine, then adds false's hash.
     */
    override fun hashCode(): Int = HashUtils.combine(
        31 * (
            31 * (
                (
                    31 * producer.hashCode()
                    ) + modifier.hashCode()
                ) + layoutDirection.hashCode()
            ),
        31,
        enabled
    ) + false.hashCode()

    override fun createNode(): ScrollContainer {
        return ScrollContainer(producer, modifier, layoutDirection, enabled)
    }

    override fun updateNode(node: ScrollContainer) {
        node.provider = producer
        node.transformable = modifier
        // Invalidation happens only when the orientation actually changes, so an update with equal
        // values just reassigns provider and transformable.
        if (node.orientation != layoutDirection) {
            node.orientation = layoutDirection
            ContinuationInterceptorHelper.invalidateNode(node)
        }
        if (node.reverseLayout != enabled) {
            // Unlike an orientation change, a flag change reruns initState before the node is
            // invalidated.
            node.reverseLayout = enabled
            node.initState()
            ContinuationInterceptorHelper.invalidateNode(node)
        }
    }

    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)
}
