/*
 * A modifier element describes a PressAndRecognizeNode: create builds a node from the seven
 * fields, and update pushes them into an existing node. equals and hashCode cover all the fields,
 * so two elements with the same inputs compare equal.
 */
package unnamed


class StyledNodeElement(
    val key: EventBus?,
    val scope: RegistryLookup?,
    val enabled: Boolean,
    val visible: Boolean,
    val label: String?,
    val style: ModifierChain?,
    val onClick: Function0<Unit>,
) : Key2() {

    override fun create() = PressAndRecognizeNode(key, scope, enabled, visible, label, style, onClick)

    override fun update(node: ModifierNode) {
        (node as PressAndRecognizeNode).updateNode(key, scope, enabled, visible, label, style, onClick)
    }

    /**
     * onClick is compared by reference, so a new lambda instance makes the elements unequal even
     * if it has the same code.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is StyledNodeElement && key == other.key && scope == other.scope && enabled == other.enabled && visible == other.visible && label == other.label && style == other.style && onClick === other.onClick)

    override fun hashCode(): Int {
        var result = (key?.hashCode() ?: 0) * 31
        result = HashCodes.addBoolean(HashCodes.addBoolean((result + (scope?.hashCode() ?: 0)) * 31, 31, enabled), 31, visible)
        result = (result + (label?.hashCode() ?: 0)) * 31
        // Style is hashed through its modifiers list, and a null style counts as 0.
        result = (result + (style?.modifiers?.hashCode() ?: 0)) * 31
        return onClick.hashCode() + result
    }
}
