package unnamed;

/**
 * The state one drag-and-drop session start carries across the targets it visits
 * (DispatchLambda2 kind 11): mode tells whether a target of the session took it up.
 */
public final class DragSessionState {
    public boolean mode;
}
