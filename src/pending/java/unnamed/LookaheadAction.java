/*
 * Runs one of three actions on a LookaheadDelegate, chosen by the mode byte fixed at construction.
 * Mode 0 resets each child's index and placement and clears its style flags. It then gives every
 * child measure context the delegate node's visibility while the measure scope commits, restores
 * the earlier visibility, and flags children left without an index. Mode 1 writes the delegate's
 * index into the layout scope holder. Any other mode finds a SeekBase and seeks it for the layout
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LookaheadAction implements Function0 {
    public final byte mode;
    public final LookaheadDelegate state;

    public LookaheadAction(LookaheadDelegate delegate, byte mode) {
        this.mode = mode;
        this.state = delegate;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ObjectList recorded = null;
        SeekBase seekBase = null;
        Object result = null;
        LookaheadDelegate state = this.state;
        switch (mode) {
            case 0: {
                LookaheadNode node = state.node;
                int i = 0;
                node.pass = 0;
                DensityHolder layoutState = node.layoutState;
                ObjectArrayList children = layoutState.children();
                Object[] elements = children.elements;
                int size = children.size;
                for (int j = 0; j < size; j++) {
                    LookaheadDelegate lookahead = ((DensityHolder) elements[j]).layoutState.delegate;
                    lookahead.getClass();
                    // Each child's index moves to previousIndex and is replaced by the
                    // Integer.MAX_VALUE sentinel. A child not given a new index before the later
                    // check keeps the sentinel and is flagged there.
                    lookahead.previousIndex = lookahead.currentIndex;
                    lookahead.currentIndex = Integer.MAX_VALUE;
                    // Only InLayoutBlock placements are reset to NotUsed; other values carry over
                    // unchanged.
                    if (lookahead.placement == UsageState.InLayoutBlock) {
                        lookahead.placement = UsageState.NotUsed;
                    }
                }
                ObjectArrayList children1 = layoutState.children();
                Object[] elements1 = children1.elements;
                int size1 = children1.size;
                for (int j = 0; j < size1; j++) {
                    LookaheadDelegate lookahead = ((DensityHolder) elements1[j]).layoutState.delegate;
                    lookahead.getClass();
                    // dirty is cleared here and copied into hasPendingAncestor after commit. That
                    // flag therefore reflects only dirty marks made between these two loops.
                    lookahead.style.dirty = false;
                    Unit unit = Unit.INSTANCE;
                }
                // The rest of the pass needs the root's delegate node. Without one,
                // Preconditions.fail is called, and if it returns, null is returned instead of
                // Unit.
                DelegateNode delegateNode = state.getRoot().delegate;
                if (delegateNode != null) {
                    // Each holder whose measure context is currently visible is recorded, and then
                    // every context's visibility is overwritten with the delegate node's.
                    ListAdapter2 list = (ListAdapter2) layoutState.getChildren();
                    int size2 = ((ObjectArrayList) list.backing).size;
                    for (int j = 0; j < size2; j++) {
                        DensityHolder holder = (DensityHolder) list.get(j);
                        MeasureContext measure = ((NodeChain) holder.chain).getMeasureContext();
                        if (measure != null) {
                            if (measure.visible) {
                                // The list is allocated only when the first visible holder turns
                                // up, so result stays null when none are visible.
                                if (result == null) {
                                    recorded = new ObjectList();
                                    result = recorded;
                                }
                                recorded.add(holder);
                            }
                            measure.visible = delegateNode.visible;
                        }
                    }
                    // commit runs while the children carry the delegate node's visibility instead
                    // of their own.
                    delegateNode.getMeasureScope().commit();
                    ListAdapter2 list1 = (ListAdapter2) layoutState.getChildren();
                    int count1 = ((ObjectArrayList) list1.backing).size;
                    int j = 0;
                    while (true) {
                        boolean contained = true;
                        if (j >= count1) {
                            break;
                        }
                        DensityHolder holder = (DensityHolder) list1.get(j);
                        // Example: if child A was visible and child B hidden before commit, A ends
                        // up visible and B hidden, whatever the delegate's visibility was. When
                        // nothing was recorded, every context is set to hidden.
                        if (result == null || !recorded.contains(holder)) {
                            contained = false;
                        }
                        MeasureContext measure = ((NodeChain) holder.chain).getMeasureContext();
                        if (measure != null) {
                            measure.visible = contained;
                        }
                        j++;
                    }
                    ObjectArrayList children2 = layoutState.children();
                    Object[] elements2 = children2.elements;
                    int size3 = children2.size;
                    for (int k = 0; k < size3; k++) {
                        LookaheadDelegate lookahead = ((DensityHolder) elements2[k]).layoutState.delegate;
                        lookahead.getClass();
                        int previousIndex = lookahead.previousIndex;
                        int currentIndex = lookahead.currentIndex;
                        // A child whose index became the sentinel and was never reassigned gets
                        // setPending(true). A child already at Integer.MAX_VALUE before the pass
                        // has equal indices and is skipped.
                        if (previousIndex != currentIndex && currentIndex == Integer.MAX_VALUE) {
                            lookahead.setPending(true);
                        }
                    }
                    ObjectArrayList children3 = layoutState.children();
                    Object[] elements3 = children3.elements;
                    int size4 = children3.size;
                    for (; i < size4; i++) {
                        LookaheadDelegate lookahead = ((DensityHolder) elements3[i]).layoutState.delegate;
                        lookahead.getClass();
                        StyleInvalidator style = lookahead.style;
                        style.hasPendingAncestor = style.dirty;
                        Unit unit = Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                Preconditions.fail("Expected lookahead delegate");
                return result;
            }
            case 1: {
                // Publishes the delegate's index through the scope holder; getClass() throws
                // NullPointerException if there is no holder.
                ValueAccessor accessor = state.node.getLayoutScope().getScopeHolder();
                accessor.getClass();
                accessor.setValue(state.index);
                return Unit.INSTANCE;
            }
            default: {
                LookaheadNode node = state.node;
                // A node that is neither attached nor detached gets its SeekBase through the
                // alignmentLines measure context. Otherwise the SeekBase is read from
                // alignmentLines directly.
                if (!ContinuationInterceptorHelper.isAttached(node.layoutState) && !node.detached) {
                    NodeChain alignment = node.getLayoutScope().alignmentLines;
                    if (alignment != null) {
                        MeasureContext measure = alignment.getMeasureContext();
                        if (measure != null) {
                            seekBase = measure.seekBase;
                            result = seekBase;
                        }
                    }
                } else {
                    MeasureContext alignment = node.getLayoutScope().alignmentLines;
                    if (alignment != null) {
                        seekBase = alignment.seekBase;
                        result = seekBase;
                    }
                }
                // If neither source gives a SeekBase, the placement scope of the overlay
                // registered for this layout state is used instead.
                if (result == null) {
                    seekBase = ((DebugOverlayView) DelegateRegistry.get(node.layoutState)).getPlacementScope();
                    result = seekBase;
                }
                LayoutScope scope = node.getLayoutScope().getScopeHolder();
                scope.getClass();
                // The seek uses the delegate's lookingAhead flag; the getClass() call before it
                // throws if the scope holder is null.
                SeekBase.seekToOffset(seekBase, scope, state.lookingAhead);
                return Unit.INSTANCE;
            }
        }
    }
}
