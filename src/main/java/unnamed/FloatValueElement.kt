/*
 * Modifier element that creates a LayoutModifierFactory node holding a HorizontalBias and, on
 * update, overwrites that node's scope with the current value; equality follows the value, and
 * hashing uses only its bias.
 */
package unnamed

class FloatValueElement(val value: HorizontalBias) : ModifierNodeElement2<ModifierNode>() {
    override fun create(): ModifierNode {
        val node = LayoutModifierFactory()
        node.scope = value

        return node
    }

    override fun update(node: ModifierNode) {
        (node as LayoutModifierFactory).scope = value
    }

    override fun hashCode(): Int {
        return value.bias.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val element= other as? FloatValueElement ?: return false

        return value == element.value
    }
}
