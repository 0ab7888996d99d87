package unnamed;

/**
 * What SelectorFunction kind 24 is applied to: it answers with what resolve gives. Not the request
 * tree's TreeNode, which has no resolve.
 */
public interface ResolvableNode {
    Object resolve();
}
