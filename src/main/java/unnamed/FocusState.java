package unnamed;

/**
 * The focus state of a focus target (LayoutNode2.focusState()), in the order its users switch on:
 * Active (holds focus), ActiveParent (a child holds it), Captured (holds it and keeps it),
 * Inactive.
 */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** Whether the target itself holds focus (Active or Captured). */
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    /** Whether the focus sits in a child of the target rather than in the target itself. */
    public boolean hasFocusedChild() {
        return this == ActiveParent;
    }
}
