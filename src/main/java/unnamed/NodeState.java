package unnamed;

/**
 * The type of AttachedStateLoader.nodeState. Nothing in the tree sets or reads that field, so the
 * type carries no members of its own.
 */
public final class NodeState {
}
