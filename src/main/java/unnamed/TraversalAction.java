package unnamed;

/**
 * What a visitor of a descendant traversal asks for next: go on into the node's children, skip
 * them and go on with the rest, or stop the whole traversal.
 */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;
}
