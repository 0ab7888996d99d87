/*
 * Decides, for one Activatable, whether a focus search may proceed. If targetNode is no longer the
 * focus owner's active node, it returns TRUE at once. Otherwise it returns the result of
 * BooleanBytes.isFocusable on the owner, focused node and direction. The exception is a false
 * result for an active Activatable, which becomes null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusTraversalPredicate implements Function1 {
    public final LayoutNode2 targetNode;
    public final LayoutNode2 ownerNode;
    public final LayoutNode2 focusedNode;
    public final byte direction;
    public final PointerEventCollector collector;

    public FocusTraversalPredicate(LayoutNode2 layoutNode2, LayoutNode2 layoutNode22, LayoutNode2 layoutNode23, int i, PointerEventCollector pointerEventCollector) {
        this.targetNode = layoutNode2;
        this.ownerNode = layoutNode22;
        this.focusedNode = layoutNode23;
        // The direction is narrowed to a byte, so values outside -128 to 127 wrap.
        this.direction = (byte) i;
        this.collector = pointerEventCollector;
    }

    @Override
    public final Object invoke(Object obj) {
        Activatable activatable = (Activatable) obj;
        LayoutNode2 layoutNode2 = this.ownerNode;
        LayoutNode2 activeNode = ((FocusManager) ((DebugOverlayView) ResultUtils.getOwnerView(layoutNode2)).getFocusOwner()).getActiveNode();
        // Compared by identity, so only the exact same node object counts as active.
        if (this.targetNode != activeNode) {
            return Boolean.TRUE;
        }
        boolean isFocusable = BooleanBytes.isFocusable(layoutNode2, this.focusedNode, this.direction, this.collector);
        Boolean valueOf = Boolean.valueOf(isFocusable);
        // There are three outcomes: TRUE when focusable, FALSE when not focusable and inactive,
        // and null when not focusable but still active.
        if (isFocusable || !activatable.isActive()) {
            return valueOf;
        }
        return null;
    }
}
