/*
 * A modifier element that carries a layoutId string into an IdentityFunction node: create builds a
 * node labelled with the id, and update relabels a reused node. Equality and hashing use only
 * layoutId, so two elements with the same id are equal.
 */
package unnamed

internal class LayoutIdElement(
    val layoutId: String,
) : ModifierNodeElement2<IdentityFunction>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create() = IdentityFunction().also {
        it.label = layoutId
    }

    /**
     * Runs on a node kept from an earlier element, so the label always follows the latest id.
     */
    override fun update(node: IdentityFunction) {
        node.label = layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        if (layoutId != other.layoutId) return false

        return true
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
