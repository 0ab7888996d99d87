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
}
