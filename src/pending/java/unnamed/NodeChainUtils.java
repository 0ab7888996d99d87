/*
 * Builds bit masks of node kinds from the interfaces an element or node implements, caches each
 * node class's mask, and walks delegate chains to hand out or gather those bits.
 * propagateAggregateFlags gives each node only the bits it owns and passes the rest down its
 * chain, and applyNodeEffects turns set bits into invalidations, depth changes and callbacks
 * according to a state code of 0, 1 or 2. autoInvalidateNode starts a walk with every bit and
 * state 0.
 */
package unnamed;

public abstract class NodeChainUtils {
    /**
     * Shared class-to-mask cache, filled lazily by cachedKindFlags and read on later calls for the
     * same class.
     */
    public static final Factory2 typeIndexCache;

    static {
        Factory2 defaultFactory = DefaultFactories.defaultFactory;
        typeIndexCache = new Factory2();
    }

    /**
     * Bit 1 is always set and AsyncResolver adds 2; an element implementing AsyncResolver and
     * ConfigProvider2 gets 1|2|8 = 11, and BindingProvider adds 524288.
     */
    public static final int computeKindFlags(SequenceElement element) {
        int flags = element instanceof AsyncResolver ? 3 : 1;
        if (element instanceof EmptyCallback) {
            flags |= 4;
        }
        if (element instanceof ConfigProvider2) {
            flags |= 8;
        }
        if (element instanceof BindingProvider) {
            return flags | 524288;
        }
        return flags;
    }

    /**
     * A non-zero kindSet on the node wins. Otherwise the per-class cache is tried, and a
     * computed mask is stored per class, not on the node. The result always has bit 1, so it is
     * never zero.
     */
    public static final int cachedKindFlags(ModifierNode modifierNode) {
        // An explicit kindSet is returned without consulting or filling the class cache.
        int i = modifierNode.kindSet;
        if (i != 0) {
            return i;
        }
        Class<?> nodeClass = modifierNode.getClass();
        Factory2 factory2 = typeIndexCache;
        int indexOf = factory2.indexOf(nodeClass);
        if (indexOf >= 0) {
            return factory2.flagsByIndex[indexOf];
        }
        int i2 = modifierNode instanceof IntrinsicMeasureBlock ? 3 : 1;
        if (modifierNode instanceof Listener5) {
            i2 |= 4;
        }
        if (modifierNode instanceof Bindable) {
            i2 |= 8;
        }
        if (modifierNode instanceof LifecycleCallbacks) {
            i2 |= 16;
        }
        if (modifierNode instanceof Style) {
            i2 |= 32;
        }
        if (modifierNode instanceof FlowNode) {
            i2 |= 64;
        }
        if (modifierNode instanceof PositionAwareNode) {
            // 4194432 is 4194304|128, both bits that needsInvalidation tests; TimedStyleable is
            // checked only when PositionAwareNode does not match and adds just 128.
            i2 |= 4194432;
        } else if (modifierNode instanceof TimedStyleable) {
            i2 |= 128;
        }
        if (modifierNode instanceof ResultListener) {
            i2 |= 256;
        }
        // LayoutNode2 sets both 1024 and 1048576 through two separate checks, as ResultProvider3
        // sets 262144 and 8388608.
        if (modifierNode instanceof LayoutNode2) {
            i2 |= 1024;
        }
        if (modifierNode instanceof LayoutModifierNode) {
            i2 |= 2048;
        }
        if (modifierNode instanceof ResultHandler3) {
            i2 |= 4096;
        }
        if (modifierNode instanceof KeyEventHandler) {
            i2 |= 8192;
        }
        if (modifierNode instanceof ObserverNode) {
            i2 |= 16384;
        }
        if (modifierNode instanceof ManifestCodec) {
            i2 |= 32768;
        }
        if (modifierNode instanceof ResultProvider3) {
            i2 |= 262144;
        }
        if (modifierNode instanceof BindingProvider) {
            i2 |= 524288;
        }
        if (modifierNode instanceof LayoutNode2) {
            i2 |= 1048576;
        }
        if (modifierNode instanceof ResultCallback2) {
            i2 |= 2097152;
        }
        if (modifierNode instanceof ResultProvider3) {
            i2 |= 8388608;
        }
        // Stored before returning, so later calls for any node of this class take the cache hit
        // above.
        factory2.store(i2, nodeClass);
        return i2;
    }

    /**
     * A BaseState acts on the masked bits in its own kindSet and passes its children only
     * the remaining bits. With mask -1 and kindSet 6, children get every bit except 2 and 4.
     */
    public static final void propagateAggregateFlags(ModifierNode modifierNode, int mask, int state) {
        if (!(modifierNode instanceof BaseState)) {
            applyNodeEffects(modifierNode, modifierNode.kindSet & mask, state);
            return;
        }
        BaseState baseState = (BaseState) modifierNode;
        int newMask = baseState.kindSet & mask;
        applyNodeEffects(modifierNode, newMask, state);
        int remainingMask = (newMask ^ (-1)) & mask;
        // Children are reached through delegate and then the child links, each with the narrowed
        // mask, so a bit an outer BaseState claims is never applied again deeper in the chain.
        for (ModifierNode child = baseState.delegate; child != null; child = child.child) {
            propagateAggregateFlags(child, remainingMask, state);
        }
    }

    /**
     * Union of a BaseState's kindSet with the flags of every node in its child chain,
     * recursively. A plain node gives its class flags.
     */
    public static final int aggregateChildFlags(ModifierNode modifierNode) {
        if (!(modifierNode instanceof BaseState)) {
            return cachedKindFlags(modifierNode);
        }
        BaseState baseState = (BaseState) modifierNode;
        int result = baseState.kindSet;
        for (ModifierNode child = baseState.delegate; child != null; child = child.child) {
            result |= aggregateChildFlags(child);
        }
        return result;
    }

    /**
     * i holds kind bits and i2 the state code; nothing runs when the state is 0 and the node is
     * unattached. State 1 raises depth for bit 256, state 2 lowers it and skips the measurement
     * and rendering invalidations.
     */
    public static final void applyNodeEffects(ModifierNode modifierNode, int i, int i2) {
        if (i2 != 0 || modifierNode.isAttached) {
            if ((i & 2) != 0) {
                if (modifierNode instanceof IntrinsicMeasureBlock) {
                    IntrinsicMeasureBlock intrinsicMeasureBlock = (IntrinsicMeasureBlock) modifierNode;
                    FlowHelper.invalidateLayout(intrinsicMeasureBlock);
                    if (i2 == 2) {
                        // Only state 2 resets the coordinator's layout, after the layout
                        // invalidation above.
                        NodeCoordinator.require(modifierNode, 2).resetLayout();
                    }
                }
            }
            if ((i & 128) != 0 && i2 != 2) {
                NodeUtils.requireLayoutNode(modifierNode).invalidateMeasurements();
            }
            if ((i & 4194304) != 0 && i2 != 2) {
                NodeUtils.requireLayoutNode(modifierNode).setRendering(false);
            }
            if ((i & 256) != 0 && (modifierNode instanceof ResultListener)) {
                if (i2 == 1) {
                    DensityHolder holder = NodeUtils.requireLayoutNode(modifierNode);
                    // Example: a ResultListener at depth 0 with state 1 goes to depth 1 and then
                    // passes the depth check below.
                    holder.setDepth(holder.depth + 1);
                } else if (i2 == 2) {
                    DensityHolder holder2 = NodeUtils.requireLayoutNode(modifierNode);
                    holder2.setDepth(holder2.depth - 1);
                }
                if (i2 != 2) {
                    DensityHolder delta = NodeUtils.requireLayoutNode(modifierNode);
                    // pendingFlag stops the same holder from being queued twice, e.g. by a second
                    // attach before the owner handles the list.
                    if (delta.depth != 0 && !delta.isMeasuring() && !delta.isLayoutPending() && !delta.pendingFlag) {
                        DebugOverlayView viewServicesDebugOverlayListener = (DebugOverlayView) NodeUtils.requireOwner(delta);
                        ClosableHandle candidates = (ClosableHandle) viewServicesDebugOverlayListener.host.items;
                        // Only a positive depth is queued, but setDelegate(null) runs for any
                        // non-zero depth that passed the guard.
                        if (delta.depth > 0) {
                            ((ObjectArrayList) candidates.list).add(delta);
                            delta.pendingFlag = true;
                        }
                        viewServicesDebugOverlayListener.setDelegate(null);
                    }
                }
            }
            if ((i & 4) != 0 && (modifierNode instanceof Listener5)) {
                DrawInvalidation.invalidateDraw(modifierNode);
            }
            if ((i & 8) != 0 && (modifierNode instanceof Bindable)) {
                NodeUtils.requireLayoutNode(modifierNode).cancelSnapshotRead();
            }
            if ((i & 64) != 0 && (modifierNode instanceof FlowNode)) {
                LayoutState suiViewInteropState = NodeUtils.requireLayoutNode(modifierNode).layoutState;
                suiViewInteropState.measureState.isDirty = true;
                PendingSpec deviceState = suiViewInteropState.pendingSpec;
                if (deviceState != null) {
                    // The pending spec, when present, is flagged along with the measure state.
                    deviceState.flagged = true;
                }
            }
            if ((i & 2048) != 0 && (modifierNode instanceof LayoutModifierNode)) {
                // This bit on a LayoutModifierNode fails with IllegalStateException, so bits 4096
                // and 2097152 are not handled for that node.
                Preconditions.fail("applyFocusProperties called on wrong node");
                DispatchHelper.unreachable();
                return;
            }
            if ((i & 4096) != 0 && (modifierNode instanceof ResultHandler3)) {
                Interpolation.refresh((ResultHandler3) modifierNode);
            }
            // onCancelIndirectInput runs only for state 2.
            if ((i & 2097152) != 0 && (modifierNode instanceof ResultCallback2) && i2 == 2) {
                ((ResultCallback2) modifierNode).onCancelIndirectInput();
            }
        }
    }

    public static final boolean needsInvalidation(int i) {
        // True for any mask from PositionAwareNode or TimedStyleable, since both carry 128.
        return (i & 128) != 0 || (i & 4194304) != 0;
    }

    /**
     * Runs all bits with state 0. An unattached node is refused.
     */
    public static final void autoInvalidateNode(ModifierNode modifierNode) {
        if (!modifierNode.isAttached) {
            Preconditions.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        propagateAggregateFlags(modifierNode, -1, 0);
    }
}
