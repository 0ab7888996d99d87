package unnamed;

import kotlin.jvm.functions.Function1;

/** Drag-and-drop tree walks. */
public final class DragTraversal {
    private DragTraversal() {
    }

    /**
     * Visits node itself, then, unless the visitor answered other than ContinueTraversal, its
     * descendant targets.
     */
    public static void traverse(DragTarget node, Function1 visitor) {
        if (visitor.invoke(node) == TraversalAction.ContinueTraversal) {
            NodeTraversal.traverseDescendants(node, visitor);
        }
    }
}
