package unnamed;

/**
 * A view that follows a StateMachineGroup's overlay insets: the group it belongs to (at most one),
 * the current and target insets the group last handed it, and the background colour it was last
 * given (targetIndex).
 */
public abstract class StateMember {
    public StateMachineGroup group;
    public OverlayState currentState;
    public OverlayState targetState;
    public int targetIndex;
}
