package unnamed;

/**
 * Declaration order fixes the ordinals: ADDED is 0, REMOVED is 1, MODIFIED 2, METADATA 3.
 */
public enum ChangeKind {
    ADDED,
    REMOVED,
    MODIFIED,
    METADATA;

    ChangeKind() {
    }
}
