package unnamed;

/**
 * A focus target node: a modifier node that can take focus (NodeChainUtils gives it the focus kind
 * bit 0x400). focused tells whether it holds focus now.
 */
public class LayoutNode2 extends BaseNode {
    public boolean focused;
    /** Whether the target may take focus; a target that holds focus and can no longer take it gives it up. */
    public boolean canFocus = true;

    /** Active while the target holds focus, else Inactive (the project tracks no child focus). */
    public FocusState focusState() {
        return this.focused ? FocusState.Active : FocusState.Inactive;
    }

    /** The focus properties the target reads now (whether it can take focus). */
    public Object getMeasureResult() {
        return Boolean.valueOf(this.canFocus);
    }

    /** The bounds of this target in the coordinates relativeTo (a node's around it), or in its own. */
    public Rect2 findFocusTarget(ColorSpace relativeTo) {
        ColorSpace coordinates = ResultUtils.ownerOf(this);
        return (relativeTo != null ? relativeTo : coordinates).createTransform(coordinates, false);
    }

    /**
     * Asks focus for this target, entered in direction (a focus direction value): where it can take
     * focus it takes it from the target of its owner that holds it. Returns whether it holds focus.
     */
    public boolean containsIndex(int direction) {
        if (!this.canFocus) {
            return false;
        }
        FocusManager owner = (FocusManager) ((DebugOverlayView) ResultUtils.requireOwnerView(this)).getFocusOwner();
        if (owner.activeNode != null && owner.activeNode != this) {
            owner.activeNode.focused = false;
        }
        owner.activeNode = this;
        this.focused = true;
        return true;
    }

    /** Its focus properties were read again: a target that holds focus and may no longer take it gives it up. */
    public void invalidate() {
        if (this.focused && !this.canFocus) {
            this.focused = false;
        }
    }
}
