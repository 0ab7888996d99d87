package unnamed;

/**
 * Whether a node is attached to its host.
 */
public enum AttachState {
    Attached,
    Detached
}
