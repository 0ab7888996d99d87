package unnamed

/**
 * The semantics node of a core text field: the field's current text, value, state and options as
 * TextFieldSemanticsElement last set them. The field is editable while it is enabled (it has no
 * read-only mode); ActionDispatcher runs its text actions against this node.
 */
class TextFieldSemanticsNode : ModifierNode() {
    @JvmField var transformedText: TransformedText? = null
    @JvmField var value: Interval2? = null
    @JvmField var state: LegacyTextState? = null
    @JvmField var offsetMapping: IndexMapper? = null
    @JvmField var manager: GestureAction? = null
    @JvmField var imeOptions: Handle? = null
    @JvmField var focusRequester: Any? = null
    @JvmField var editable: Boolean = false

    var enabled: Boolean = false
        set(value) {
            field = value
            editable = value
        }

    companion object {
        /**
         * Replaces the whole text of the field with text and puts the cursor after it; a field
         * that is not editable is left as it is.
         */
        @JvmStatic
        fun applyText(state: LegacyTextState, text: String, editable: Boolean) {
            if (!editable) return
            state.onValueChange.invoke(Interval2(text, DelayHelper.TextRange(text.length, text.length), 4))
        }
    }
}
