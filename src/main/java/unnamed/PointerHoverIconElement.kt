/*
 * Modifier element that always attaches the default hover icon without overriding descendants;
 * create builds a node with that icon, and update reassigns it only when the node's icon differs.
 */
package unnamed

class PointerHoverIconElement : ModifierNodeElement2<BaseNode>() {
    override fun create(): BaseNode {
        return PointerHoverIconNode(
            DefaultHoverIcon.icon,
            null
        )
    }

    override fun update(node: BaseNode) {
        node as PointerHoverIconNode
        val icon = DefaultHoverIcon.icon
        if (!node.icon.equals(icon)) {
            node.icon = icon
            // Only nodes that override descendants are told of the change.
            if (node.overrideDescendants) {
                node.onIconChanged()
            }
        }
    }

    override fun hashCode(): Int {
        // The hash combines the icon with false, matching the overrideDescendants value that
        // toString reports.
        return DefaultHoverIcon.icon.hashCode() * 31 + false.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconElement) return false
        val icon = DefaultHoverIcon.icon
        if (!icon.equals(icon)) return false
        return true
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=" + DefaultHoverIcon.icon + ", overrideDescendants=" + false + ')'
    }
}
