package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A layout node's measure or lookahead pass as the owner of its alignment lines (StyleInvalidator):
 * the pass of the parent layout node, the alignment lines it keeps, the inner coordinator whose
 * measure result provides them, and the layout requests that recomputing them may need.
 */
public interface ViewNode {
    /** The pass of the parent layout node, or null at the root. */
    ViewNode getParentNode();

    StyleInvalidator getInvalidator();

    /** The layout node's inner coordinator. */
    LayoutNode5 getNode();

    /** Asks for the layout node to be measured again. */
    void invalidate();

    /** Asks for the layout node to be laid out again. */
    void requestLayout();

    /** Calls block with the pass of every child layout node. */
    void setListener(Function1 block);

    /** The place order among its siblings; Integer.MAX_VALUE while it is not placed. */
    int getDepth();

    /** Lays out the children again so the alignment lines they provide are up to date. */
    void clearDirty();
}
