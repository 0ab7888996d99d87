/*
 * Measure-scope adapter that answers unit conversions and density, direction, font-scale and
 * lookahead queries from the density state captured at construction. It forwards both layout calls
 * to that state's createWith. subcompose serves the approach pass and reuses the measurables of a
 * slot already placed in the main pass. Otherwise it records the slot in approach order and
 * composes or moves its node into the approach set. It then returns that node's child measurables,
 * each marked for measurement.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutMeasureDelegate implements MeasureDensity, ElementFactory {
    public final MeasureScopeState density;
    public final MeasureScope measureScope;

    public LayoutMeasureDelegate(final MeasureScope measureScope) {
        super();
        this.measureScope = measureScope;
        // Captured once; the delegate keeps this object even if measureScope.density is later
        // reassigned.
        this.density = measureScope.density;
    }

    @Override
    public final int roundDpToPx(final float n) {
        return this.density.roundToPx(n);
    }

    @Override
    public final long dpSizeToSize(final long n) {
        return this.density.toPxSize(n);
    }

    @Override
    public final float spToDp(final long n) {
        return this.density.spToPxScaled(n);
    }

    @Override
    public final float intPxToDp(final int n) {
        return this.density.intToDp(n);
    }

    @Override
    public final float pxToDp(final float n) {
        // Divides by density, the inverse of dpToPx; at density 2.0, 10 px gives 5 dp.
        return n / this.density.getDensity();
    }

    @Override
    public final float spToPx(final long n) {
        return this.density.toPxFromSp(n);
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.l();
    }

    @Override
    public final float dpToPx(final float n) {
        // At density 2.0, 10 dp gives 20 px.
        return n * this.density.getDensity();
    }

    @Override
    public final long dpToSp(final float n) {
        return this.density.dpToSp(n);
    }

    @Override
    public final long sizeToDpSize(final long n) {
        return this.density.pxSizeToDpSize(n);
    }

    @Override
    public final MutableStateHolder layout(final int n, final int n2, final Map map, final Function1 function1) {
        // Passes null in the fourth position, where layoutWithRulers passes its first function.
        return this.density.createWith(n, n2, map, null, function1);
    }

    @Override
    public final int roundSpToPx(final long n) {
        return this.density.roundSpToPx(n);
    }

    @Override
    public final long pxToSp(final float n) {
        return this.density.pxToSp(n);
    }

    @Override
    public final List subcompose(final Object slotId, final Function2 content) {
        final MeasureScope measureScope = this.measureScope;
        final DensityHolder root = measureScope.root;
        final SlotTable nodesBySlot = measureScope.nodesBySlot;
        final DensityHolder existing = (DensityHolder) nodesBySlot.get(slotId);
        // A slot already composed in the main pass at an index before currentIndex is reused
        // directly, and the approach state is left untouched.
        if (existing != null && root.foldedChildren.indexOf(existing) < measureScope.currentIndex) {
            return existing.childMeasurables();
        }
        final SlotTable slotHandles = measureScope.slotHandles;
        final SlotTable approachNodes = measureScope.approachNodes;
        final ItemList approachSlotIds = measureScope.approachSlotIds;
        // Precondition: the approach index never exceeds the recorded slot count, and reaching it
        // anyway fails through Checks.fail.
        if (approachSlotIds.size < measureScope.currentApproachIndex) {
            Checks.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        final DensityHolder previous = (DensityHolder) nodesBySlot.get(slotId);
        final int size = approachSlotIds.size;
        final int index = measureScope.currentApproachIndex;
        // At the end the slot id is appended; otherwise it overwrites the entry at the current
        // index. For example, size 3 and index 1 replaces entry 1, and the index then becomes 2.
        if (size == index) {
            approachSlotIds.add(slotId);
        }
        else {
            final Object[] slots = approachSlotIds.content;
            final Object replaced = slots[index];
            slots[index] = slotId;
        }
        ++measureScope.currentApproachIndex;
        final boolean hasApproachNode = approachNodes.contains(slotId);
        // With no node for this slot in either map, a new approach node is composed and a slot
        // handle is stored.
        if (!hasApproachNode && previous == null) {
            measureScope.composeNewApproachNode(slotId, content, false);
            slotHandles.put(slotId, measureScope.createSlotHandle(slotId));
        }
        else {
            // A main-pass node with no approach node is moved to the end of the root's folded
            // children and counted as precomposed. It is then moved from nodesBySlot to
            // approachNodes, and a remeasure is requested only while root is attached.
            if (!hasApproachNode && previous != null) {
                measureScope.moveNode(root.foldedChildren.indexOf(previous), root.foldedChildren.size);
                ++measureScope.precomposedCount;
                nodesBySlot.remove(slotId);
                approachNodes.put(slotId, previous);
                slotHandles.put(slotId, measureScope.createSlotHandle(slotId));
                if (root.isAttached()) {
                    measureScope.requestRemeasure();
                }
            }
            final DensityHolder approachNode = (DensityHolder) approachNodes.get(slotId);
            NodeHolderState state;
            if (approachNode != null) {
                state = (NodeHolderState) measureScope.nodeStates.get(approachNode);
            }
            else {
                state = null;
            }
            // A node whose state has forceRecompose set is recomposed with the given content; any
            // state that holds a composition is then released with true.
            if (state != null && state.forceRecompose) {
                measureScope.subcomposeInto(approachNode, slotId, false, content);
            }
            if (state != null && state.composition != null) {
                measureScope.releaseState(state, true);
            }
        }
        final DensityHolder node = (DensityHolder) approachNodes.get(slotId);
        if (node != null) {
            final List measurables = node.layoutState.delegate.collectChildMeasurables();
            final LayoutMeasureDelegate2 list = (LayoutMeasureDelegate2) measurables;
            final int count = ((ItemList) list.items).size;
            // Every returned child is flagged measurePending before the list is returned.
            for (int i = 0; i < count; ++i) {
                ((LayoutSlot) list.get(i)).state.measurePending = true;
            }
            return measurables;
        }
        // A slot with no approach node gives an empty list.
        return EmptyList.INSTANCE;
    }

    @Override
    public final MutableStateHolder layoutWithRulers(final int n, final int n2, final Map map, final Function1 function1, final Function1 function2) {
        return this.density.createWith(n, n2, map, function1, function2);
    }
}
