package unnamed;

import androidx.compose.runtime.CompositionContext;

/**
 * The subcompositions of a subcompose layout node (owner): the child node of each slot id, the
 * state of each child node, the slots composed ahead of measure (pinned), and the slots the
 * post-lookahead pass composed (keys, with their handles in table).
 */
public final class CacheState {
    /** The slot id of a child node kept for reuse. */
    private static final Object REUSED_SLOT = new Object();

    public final DensityHolder owner;
    public ObjectMatcher pendingValue;
    public CompositionContext scheduledTask;
    public final String name = "Intrinsic measurements of a subcompose layout are not supported.";
    public final MeasureScopeState scope = new MeasureScopeState(this);
    /** The scope of the post-lookahead pass: it measures with the same values as scope. */
    public final MeasureScopeState lookaheadScope = this.scope;
    /** Child nodes used by the current measure pass, and by the post-lookahead pass. */
    public int index;
    public int lookaheadIndex;
    /** Child node to its CoroutineState3. */
    public final SlotTable slots = new SlotTable();
    /** Slot id to its child node, for the slots in use. */
    public final SlotTable nodesBySlot = new SlotTable();
    /** Slot id to its child node, for the slots composed ahead of measure. */
    public final SlotTable pinned = new SlotTable();
    public final SlotTable table = new SlotTable();
    public final ObjectArrayList keys = new ObjectArrayList(new Object[16]);
    /** Child nodes kept for reuse, and composed ahead of measure (both at the end of the children). */
    public int lastSize;
    public int precomposedCount;

    public CacheState(DensityHolder owner, ObjectMatcher policy) {
        this.owner = owner;
        this.pendingValue = policy;
    }

    /** Checks that the counts kept here agree with the children of owner. */
    public final void clear() {
        int childCount = this.owner.foldedChildren.size;
        if (this.slots.size != childCount) {
            throw new IllegalStateException("The subcompose state tracks " + this.slots.size + " nodes, but the layout node has " + childCount + " children");
        }
        if (childCount - this.lastSize - this.precomposedCount < 0) {
            throw new IllegalStateException("Fewer children (" + childCount + ") than reusable (" + this.lastSize + ") and precomposed (" + this.precomposedCount + ") ones");
        }
        if (this.pinned.size != this.precomposedCount) {
            throw new IllegalStateException("The precomposed slots (" + this.pinned.size + ") differ from their count (" + this.precomposedCount + ")");
        }
    }

    /**
     * Makes every active child node reusable: it leaves its slot and turns inactive (deactivate
     * gives it a new inactive state instead of changing the one read so far).
     */
    public final void updateState(boolean deactivate) {
        this.precomposedCount = 0;
        this.pinned.clear();
        ObjectArrayList children = this.owner.foldedChildren;
        int childCount = children.size;
        if (this.lastSize != childCount) {
            this.lastSize = childCount;
            for (int i = 0; i < childCount; i++) {
                CoroutineState3 state = (CoroutineState3) this.slots.get(children.elements[i]);
                if (state != null && (Boolean) state.handler.getValue()) {
                    if (deactivate) {
                        // A new inactive state: nothing that read the old one hears of the change.
                        state.handler = new ParcelableMutableState(false, ValuePolicies.structural);
                    } else {
                        state.handler.setValue(false);
                    }
                    state.lockedBy = REUSED_SLOT;
                }
            }
            this.nodesBySlot.clear();
        }
        clear();
    }

    /**
     * From startIndex on, the child nodes no longer used are kept for reuse when the policy keeps
     * their slot ids, and disposed otherwise.
     */
    public final void evictTo(int startIndex) {
        this.lastSize = 0;
        ObjectArrayList children = this.owner.foldedChildren;
        int last = children.size - this.precomposedCount - 1;
        if (startIndex <= last) {
            WrappedCollection retained = new WrappedCollection();
            for (int i = startIndex; i <= last; i++) {
                retained.add(((CoroutineState3) this.slots.get(children.elements[i])).lockedBy);
            }
            this.pendingValue.dispatch(retained);
            for (int i = last; i >= startIndex; i--) {
                Object node = children.elements[i];
                CoroutineState3 state = (CoroutineState3) this.slots.get(node);
                Object slotId = state.lockedBy;
                if (retained.contains(slotId)) {
                    this.lastSize++;
                    if ((Boolean) state.handler.getValue()) {
                        state.handler.setValue(false);
                    }
                } else {
                    this.slots.remove(node);
                    if (state.continuation != null) {
                        state.continuation.cancel();
                    }
                    this.owner.removeAt(i, 1);
                }
                this.nodesBySlot.remove(slotId);
            }
        }
        clear();
    }
}
