package unnamed

internal class LayoutIdElement(
    val layoutId: String,
) : ModifierNodeElement2<IdentityFunction>() {
    override fun create() = IdentityFunction().also {
        it.label = layoutId
    }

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
