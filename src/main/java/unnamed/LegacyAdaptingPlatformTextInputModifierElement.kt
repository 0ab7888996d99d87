/*
 * A modifier element that creates a TextFieldModifierNode from a service adapter, a legacy text
 * state and a gesture handler, and later refreshes that node in place. On update, an attached node
 * is detached from its old adapter and unregistered there before it is pointed at the new adapter
 * and registered with it. Its state and handler are replaced afterwards. Equality and hashing
 * cover all three fields.
 */
package unnamed

internal class LegacyAdaptingPlatformTextInputModifierElement(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextState,
    val textFieldSelectionManager: GestureAction,
) : ModifierNodeElement2<TextFieldModifierNode>(), ActionHandler2 {
    override fun create(): TextFieldModifierNode =
        TextFieldModifierNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    /**
     * Unregistering from the old adapter must come before the reassignment, because after it
     * node.node already refers to the new adapter.
     */
    override fun update(node: TextFieldModifierNode) {
        if (node.isAttached) {
            node.node.onDetach()
            node.node.unregisterNode(node)
        }
        val serviceAdapter = serviceAdapter
        node.node = serviceAdapter
        // Only an attached node is registered with the adapter; a detached node just keeps the
        // reference.
        if (node.isAttached) {
            // An adapter holds at most one registered node, so a node still registered there is
            // reported through ErrorHelpers.illegalState before being overwritten.
            if (serviceAdapter.registeredNode != null) {
                ErrorHelpers.illegalState("Expected textInputModifierNode to be null")
            }
            serviceAdapter.registeredNode = node
        }
        node.state = legacyTextFieldState
        node.handler = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The service adapter is compared with equals, but the state and the handler must be the
        // very same instances.
        if (other is LegacyAdaptingPlatformTextInputModifierElement) {
            if (serviceAdapter == other.serviceAdapter) {
                if (legacyTextFieldState !== other.legacyTextFieldState) {
                    return false
                }
                return textFieldSelectionManager === other.textFieldSelectionManager
            }
        }
        return false
    }

    /**
     * Combines the three hashes as (adapter * 31 + state) * 31 + handler, consistent with the
     * fields equals compares.
     */
    override fun hashCode(): Int {
        val result = serviceAdapter.hashCode() * 31
        val combined = (legacyTextFieldState.hashCode() + result) * 31
        return textFieldSelectionManager.hashCode() + combined
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter +
            ", legacyTextFieldState=" + legacyTextFieldState +
            ", textFieldSelectionManager=" + textFieldSelectionManager + ")"

    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)
}
