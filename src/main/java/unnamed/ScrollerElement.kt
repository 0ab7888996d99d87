/*
 * A modifier element that builds and refreshes an ExpandableDelegate node from eight constructor
 * values. create fills a fresh node, update hands the values to applyParameters, and equals with
 * hashCode decide when two elements match.
 */
package unnamed

private class ScrollerElement(
    private val owner: ModifierOwner?,
    private val nodeFactory: OffsetCalculator?,
    private val layoutState: ValueEvaluator?,
    private val focusState: EventBus?,
    private val direction: Orientation,
    private val key: Scroller,
    private val enabled: Boolean,
    private val clipped: Boolean
) : ModifierNodeElement2<ExpandableDelegate>() {
    /**
     * The new node gets every constructor value here, while update pushes the same values to an
     * existing node.
     */
    override fun create(): ExpandableDelegate {
        val node = ExpandableDelegate()
        node.scrollState = key
        node.orientation = direction
        node.reverseLayout = enabled
        node.arrangement = layoutState
        node.alignment = focusState
        node.verticalArrangement = nodeFactory
        node.isVertical = clipped
        node.horizontalDelegate = owner
        return node
    }

    override fun update(node: ExpandableDelegate) {
        node.applyParameters(owner, nodeFactory, layoutState, focusState, direction, key, clipped, enabled)
    }

    /**
     * Uses the 31-multiplier scheme starting from key and direction, with 0 for a null field, so
     * every field compared by equals feeds the hash.
     */
    override fun hashCode(): Int {
        var result = 31 * key.hashCode() + direction.hashCode()
        result = 31 * result + enabled.hashCode()
        // A fixed false value, identical for every element, so it separates none of them.
        result = 31 * result + false.hashCode()
        result = 31 * result + (layoutState?.hashCode() ?: 0)
        result = 31 * result + (focusState?.hashCode() ?: 0)
        result = 31 * result + (nodeFactory?.hashCode() ?: 0)
        result = 31 * result + clipped.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only for the same class with all eight fields equal; two null fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScrollerElement

        if (key != other.key) return false
        if (direction != other.direction) return false
        if (enabled != other.enabled) return false
        if (layoutState != other.layoutState) return false
        if (focusState != other.focusState) return false
        if (nodeFactory != other.nodeFactory) return false
        if (clipped != other.clipped) return false
        if (owner != other.owner) return false

        return true
    }

}
