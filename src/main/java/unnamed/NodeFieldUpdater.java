/*
 * A visitor for traversals over LayoutModifierBase nodes, where the mode byte picks the direction.
 * Mode 0 pushes source.replacement down into each visited node. Any other mode copies the visited
 * node's replacement into source.current.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeFieldUpdater implements Function1 {
    public final byte mode;
    public final LayoutModifierBase source;

    public NodeFieldUpdater(LayoutModifierBase source, byte b) {
        this.mode = b;
        this.source = source;
    }

    @Override
    public final Object invoke(Object traversalNode) {
        byte mode = this.mode;
        LayoutModifierBase source = this.source;
        ResultProvider3 pos = (ResultProvider3) traversalNode;
        // Mode 0 assigns and calls onChanged only when the value really differs, so unchanged
        // nodes get no callback. The traversal then skips the node's subtree and moves on.
        switch (mode) {
            case 0:
                pos.getClass();
                LayoutModifierBase node = (LayoutModifierBase) pos;
                Dispatcher4 localsInWindow = source.replacement;

                if (!ComposeParcelUtils.nullSafeEquals(node.current, localsInWindow)) {
                    node.current = localsInWindow;
                    node.onChanged();
                }

                return TraversalAction.SkipSubtreeAndContinueTraversal;
            // Every nonzero mode takes this branch and returns Boolean.FALSE instead of a
            // TraversalAction.
            default:
                pos.getClass();

                Dispatcher4 localsInWindow2 = ((LayoutModifierBase) pos).replacement;
                source.current = localsInWindow2;

                return Boolean.FALSE;
        }
    }
}
