package unnamed;

import kotlin.jvm.functions.Function1;

/** Walks the modifier node tree (ModifierNode.parent links). */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /**
     * Calls visitor on each ancestor of node (the nodes before it in its modifier chain, through the
     * parent links), nearest first, that is a traversable node
     * (ResultProvider3) whose traverse key (getResult) equals key; stops when the visitor answers
     * false. A node that is not in a modifier tree has no ancestors.
     */
    public static void traverseAncestors(Object node, Object key, Function1 visitor) {
        if (!(node instanceof ModifierNode)) {
            return;
        }
        for (ModifierNode ancestor = ((ModifierNode) node).parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor instanceof ResultProvider3 && key.equals(((ResultProvider3) ancestor).getResult())) {
                if (Boolean.FALSE.equals(visitor.invoke(ancestor))) {
                    return;
                }
            }
        }
    }

    /**
     * Calls visitor on each node after node in its modifier chain (through the child links) that
     * is of node's own class, the traverse key of these nodes, nearest first. The visitor answers
     * a TraversalAction: CancelTraversal stops; SkipSubtreeAndContinueTraversal skips the visited
     * node's subtree, which in one chain is every node after it, so it stops too;
     * ContinueTraversal goes on. A node that is not a modifier node has no descendants.
     */
    public static void traverseDescendants(Object node, Function1 visitor) {
        if (!(node instanceof ModifierNode)) {
            return;
        }
        Class key = node.getClass();
        for (ModifierNode descendant = ((ModifierNode) node).child; descendant != null; descendant = descendant.child) {
            if (descendant.getClass() == key) {
                Object action = visitor.invoke(descendant);
                if (action != TraversalAction.ContinueTraversal) {
                    return;
                }
            }
        }
    }
}
