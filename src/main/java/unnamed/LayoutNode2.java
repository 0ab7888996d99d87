package unnamed;

/**
 * A focus target node: a modifier node that can take focus (NodeChainUtils gives it the focus kind
 * bit 0x400). focused tells whether it holds focus now.
 */
public class LayoutNode2 extends BaseNode {
    public boolean focused;

    /** Active while the target holds focus, else Inactive (the project tracks no child focus). */
    public FocusState focusState() {
        return this.focused ? FocusState.Active : FocusState.Inactive;
    }
}
