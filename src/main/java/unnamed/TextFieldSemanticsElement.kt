/*
 * Modifier element that carries a text field's transformed text, value, state, enabled flag,
 * offset mapping, manager, IME options and focus requester into a TextFieldSemanticsNode, both
 * when creating the node and when updating it. Both paths register a NodeCallback for the node on
 * the manager. update invalidates the node when the enabled flag flips, when the IME options
 * differ, or when the selection check fails. equals compares the same fields, with state and
 * manager compared by identity.
 */
package unnamed

class TextFieldSemanticsElement(val transformedText: TransformedText, val value: Interval2, val state: LegacyTextState, val enabled: Boolean, val offsetMapping: IndexMapper, val manager: GestureAction, val imeOptions: Handle, val focusRequester: androidx.compose.ui.focus.FocusRequester) : ModifierNodeElement2<ModifierNode>() {
    override fun create(): ModifierNode {
        val node = TextFieldSemanticsNode()

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        manager.semanticsCallback = NodeCallback(node, 4.toByte())

        return node
    }

    override fun update(node: ModifierNode) {
        val target = node as TextFieldSemanticsNode

        // The old enabled flag, IME options and manager are read before they are overwritten,
        // because the checks below compare against them.
        val enabled = target.enabled
        val imeOptions = target.imeOptions
        val manager = target.manager

        target.transformedText = transformedText
        target.value = value
        target.state = state

        target.enabled = this.enabled
        target.offsetMapping = offsetMapping

        target.manager = this.manager
        target.imeOptions = this.imeOptions
        target.focusRequester = focusRequester

        // Invalidates when enabled flips. Otherwise it invalidates when the IME options differ
        // from the old ones or when RangeHelper.isCollapsed reports false for the new value's
        // selection.
        if (!this.enabled
                != !enabled) {
            ContinuationInterceptorHelper.invalidateNode(target)
        } else if (!EqualityHelper.nullSafeEquals(this.imeOptions, imeOptions) || !RangeHelper.isCollapsed(value.selection)) {
            ContinuationInterceptorHelper.invalidateNode(target)
        }

        // A callback is attached only when the manager instance changed; with the same manager,
        // the one set earlier is left as it is.
        if (this.manager !== manager) {
            this.manager.semanticsCallback = NodeCallback(target, 0.toByte())
        }
    }

    override fun hashCode(): Int {
        var hash = transformedText.hashCode()
        hash = hash * 31 + value.hashCode()
        hash = hash * 31 + state.hashCode()
        // The hashCombine calls mix in enabled between two constant false flags, which match the
        // readOnly and isPassword values that toString prints as false.
        hash =
            HashHelper.hashCombine(HashHelper.hashCombine(HashHelper.hashCombine(hash * 31, 31, false), 31, enabled), 31, false)
        // offsetMapping is added to the hash without a multiply by 31.
        hash += offsetMapping.hashCode()
        hash = hash * 31 + manager.hashCode()
        hash = hash * 31 + imeOptions.hashCode()
        return hash * 31 + focusRequester.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TextFieldSemanticsElement) {
            return false
        }

        if (!transformedText.equals(other.transformedText) || !value.equals(other.value)) {
            return false
        }

        if (state !== other.state) {
            return false
        }

        if (enabled != other.enabled || !offsetMapping.equals(other.offsetMapping)) {
            return false
        }

        if (manager !== other.manager) {
            return false
        }

        return EqualityHelper.nullSafeEquals(imeOptions, other.imeOptions) && EqualityHelper.nullSafeEquals(
            focusRequester,
            other.focusRequester
        )
    }

    override fun toString(): String {
        // readOnly and isPassword are printed as fixed false values, since this element has no
        // fields for them.
        return "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=$state" + ", readOnly=" + false + ", enabled=" + enabled + ", isPassword=" + false + ", offsetMapping=" + offsetMapping + ", manager=" + manager + ", imeOptions=" + imeOptions + ", focusRequester=" + focusRequester + ')'
    }
}
