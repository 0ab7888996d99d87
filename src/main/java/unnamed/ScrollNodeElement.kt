/*
 * Modifier element that builds an ExpandableDelegate and pushes the scroll state, orientation,
 * enabled and reverse flags and fling behavior into it, on create and on every update. Equality
 * over those five values lets an unchanged element be recognized, and hashCode is kept in step
 * with it.
 */
package unnamed

internal class ScrollNodeElement(
    private val state: Scroller,
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val reverse: Boolean,
    private val flingBehavior: EventBus?,
) : ModifierNodeElement2<ExpandableDelegate>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ExpandableDelegate {
        // The first three parameters are always passed as null. create and update use the same
        // argument order.
        return ExpandableDelegate().apply { applyParameters(null, null, null, flingBehavior, orientation, state, enabled, reverse) }
    }

    override fun update(node: ExpandableDelegate) {
        node.applyParameters(null, null, null, flingBehavior, orientation, state, enabled, reverse)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollNodeElement) return false

        // hashCode mixes these same five values, so equal elements always hash alike.
        return state == other.state &&
                orientation == other.orientation &&
                enabled == other.enabled &&
                reverse == other.reverse &&
                flingBehavior == other.flingBehavior
    }

    // The slots without a hash stand for values that are always null and still scale the result
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result
        result = 31 * result + enabled.hashCode()
        result = 31 * result + reverse.hashCode()
        result = 31 * result
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        // The last multiply adds one more empty slot after flingBehavior.
        return 31 * result
    }
}
