package unnamed;

import java.util.List;

/**
 * A semantics node as one content capture pass saw it: the ids of its children that were among
 * that pass's nodes. The next pass compares against it to find the children that appeared.
 */
public final class SemanticsNodeCopy {
    public final IntHashSet childIds = new IntHashSet();

    public SemanticsNodeCopy(NodeTree node, IntObjectHashMap currentNodes) {
        List children = node.collectChildren(false, true);
        for (int i = 0; i < children.size(); i++) {
            int id = ((NodeTree) children.get(i)).depth;
            if (currentNodes.containsKey(id)) {
                this.childIds.add(id);
            }
        }
    }
}
