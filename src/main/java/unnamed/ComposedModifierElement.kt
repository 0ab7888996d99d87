/*
 * Builds and refreshes a ValueStoreNode from a SwipeAnchorState and a function, always writing
 * Orientation.Vertical as its scheduler, so create and update leave a node in the same state.
 */
package unnamed

internal class ComposedModifierElement<T>(
    @JvmField val modifier: SwipeAnchorState,
    @JvmField val action: Function2<*, *, *>,
) : ModifierNodeElement2<ValueStoreNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposedModifierElement<*>) return false
        // The state is compared by value but the function only by reference, so a newly created
        // lambda makes the element unequal.
        return ComposeParcelUtils.nullSafeEquals(modifier, other.modifier) && action === other.action
    }

    override fun create(): ValueStoreNode =
        ValueStoreNode().also {
            it.state = modifier
            it.compute = action
            it.scheduler = Orientation.Vertical
        }

    override fun hashCode(): Int {
        var result = modifier.hashCode()
        result = result * 31 + action.hashCode()
        return result * 31 + Orientation.Vertical.hashCode()
    }

    override fun update(node: ValueStoreNode) {
        node.state = modifier
        node.compute = action
        node.scheduler = Orientation.Vertical
    }
}
