/*
 * Ties this node to a TextInputServiceAdapter while it is attached and keeps the latest value it
 * receives in snapshot state, which starts as null. onAttach registers the node with the adapter,
 * onDetach calls unregisterNode, and onEvent replaces the stored value.
 */
package unnamed;

public final class TextFieldModifierNode extends ModifierNode implements Measurable, ResultListener {
    public TextInputServiceAdapter node;
    public LegacyTextState state;
    public GestureAction handler;
    public final ParcelableMutableState valueState;

    public TextFieldModifierNode(TextInputServiceAdapter textInputModifierNode, LegacyTextState legacyTextFieldState, GestureAction onValueChange) {
        this.node = textInputModifierNode;
        this.state = legacyTextFieldState;
        this.handler = onValueChange;
        this.valueState = SnapshotStates.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputServiceAdapter adapter = this.node;
        // Only one node may be registered per adapter at a time; finding an existing registration
        // is reported as an illegal state.
        if (adapter.registeredNode != null) {
            Preconditions3.illegalStateMessage("Expected textInputModifierNode to be null");
        }
        adapter.registeredNode = this;
    }

    @Override
    public final void onDetach() {
        this.node.unregisterNode(this);
    }


    @Override
    public final void onEvent(LayoutNode5 textFieldValue) {
        this.valueState.setValue(textFieldValue);
    }
}
