package unnamed;

/**
 * Declaration order fixes the ordinals: ADDED is 0, REMOVED is 1.
 */
public enum ChangeKind {
    ADDED,
    REMOVED;

    ChangeKind() {
    }
}
