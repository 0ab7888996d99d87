package unnamed;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * A layout node: one node of the layout tree, the home of the modifier nodes that sit in it (their
 * layoutNode, listed in modifierNodes). Once attached to its owner view it takes the owner's density,
 * layout direction and view configuration and attaches its modifier nodes; requests for a new
 * measure, layout or draw mark it and reach the owner. It holds its children (foldedChildren as
 * inserted; children() with virtual ones unfolded) under its parent, its modifier-node chain with
 * the inner coordinator, its measure policy and its layout passes (layoutState).
 */
public final class DensityHolder implements LayoutNodeLink {
    public final int id;
    public final boolean isVirtual;
    public View owner;
    public Density density = new DensityScale(1.0f, 1.0f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public LayoutSpec3 viewConfiguration;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean drawPending;
    /** The first word of this node's row in its owner's RectManager rects; -4 while it has none. */
    public int rectIndex = -4;
    /** The modifier nodes that sit in this layout node, in chain order. */
    public final ArrayList<ModifierNode> modifierNodes = new ArrayList<>();
    /** The layout passes of this node: what it is doing now, its measure and lookahead passes. */
    public final LayoutNodeLayoutDelegate layoutState = new LayoutNodeLayoutDelegate(this);
    /** The lookahead root this node is measured under (itself for a root); null outside one. */
    public DensityHolder lookaheadScope;

    /** The subcompositions of this node when it is a subcompose layout (made on first use). */
    public CacheState cacheState;

    /** The children as inserted, virtual ones included. */
    public final ObjectArrayList foldedChildren = new ObjectArrayList(new Object[16]);
    private DensityHolder foldedParent;
    /** The children with every virtual child replaced by its own children. */
    private final ObjectArrayList unfoldedChildren = new ObjectArrayList(new Object[16]);
    private boolean unfoldedChildrenValid = true;
    private int virtualChildrenCount;
    /** The children in drawing order: by z-index, then by place order. */
    private final ObjectArrayList zSortedChildren = new ObjectArrayList(new Object[16]);
    private boolean zSortedChildrenValid;
    /** The coordinator that measures and places this node's children. */
    public final MeasureNode innerCoordinator;
    /** The modifier-node chain of this node, ending in the inner coordinator's tail. */
    public final NodeChain chain;
    /** How this node measures and places its children; set through setMeasurePolicy. */
    public MeasurePolicy measureRule;
    private final IntrinsicsPolicy intrinsicsPolicy = new IntrinsicsPolicy(this);
    /** How many modifier nodes of this node want to hear of its global position. */
    public int depth;
    /** A dispatch of the global-position callbacks of this node is already queued. */
    public boolean pendingFlag;
    /** Deactivated: kept by the composition for reuse; semantics walks skip it. */
    public boolean visited;
    /** The composition locals in force where this node was emitted; empty until some are set. */
    public SmallImmutableMap localMap = SmallImmutableMap.EMPTY;

    /** localMap under the name Kotlin readers use. */
    public final SmallImmutableMap getCompositionLocals() {
        return this.localMap;
    }

    public DensityHolder(int semanticsId, boolean isVirtual) {
        this.id = semanticsId;
        this.isVirtual = isVirtual;
        this.innerCoordinator = new MeasureNode(this);
        this.chain = new NodeChain(this, this.innerCoordinator);
    }

    /** The parent layout node, skipping virtual ones; null for the root. */
    public final DensityHolder getParent() {
        DensityHolder parent = this.foldedParent;
        while (parent != null && parent.isVirtual) {
            parent = parent.foldedParent;
        }
        return parent;
    }

    /** Inserts child at index among the folded children; the child takes this node's lookahead root. */
    public final void insertAt(int index, DensityHolder child) {
        if (child.foldedParent != null) {
            throw new IllegalStateException("Cannot insert a layout node that already has a parent");
        }
        child.foldedParent = this;
        this.foldedChildren.insertAt(index, child);
        if (child.isVirtual) {
            this.virtualChildrenCount++;
        }
        invalidateChildren();
        if (this.lookaheadScope != null && child.lookaheadScope == null) {
            child.setLookaheadScope(this.lookaheadScope);
        }
        if (this.owner != null && child.owner == null) {
            child.attach(this.owner);
        }
        invalidateMeasurements();
    }

    /** Removes count folded children from index on, detaching them. */
    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            DensityHolder child = (DensityHolder) this.foldedChildren.removeAt(i);
            if (child.isVirtual) {
                this.virtualChildrenCount--;
            }
            if (child.owner != null) {
                child.detach();
            }
            child.foldedParent = null;
        }
        invalidateChildren();
        invalidateMeasurements();
    }

    /** The z-index or place order of a child changed: the drawing order is sorted again. */
    public final void onZSortedChildrenInvalidated() {
        this.zSortedChildrenValid = false;
    }

    private void invalidateChildren() {
        this.unfoldedChildrenValid = false;
        this.zSortedChildrenValid = false;
        DensityHolder parent = this.foldedParent;
        if (this.isVirtual && parent != null) {
            parent.invalidateChildren();
        }
    }

    /** Puts this node, and the children it has, under the lookahead root scope (null: none). */
    public final void setLookaheadScope(DensityHolder scope) {
        this.lookaheadScope = scope;
        if (scope != null) {
            this.layoutState.ensureLookaheadDelegate();
            this.innerCoordinator.ensureDelegate();
        }
        Object[] elements = this.foldedChildren.elements;
        for (int i = 0; i < this.foldedChildren.size; i++) {
            ((DensityHolder) elements[i]).setLookaheadScope(scope);
        }
    }

    /** The children with virtual children unfolded, in order. */
    public final ObjectArrayList children() {
        if (this.virtualChildrenCount == 0) {
            return this.foldedChildren;
        }
        if (!this.unfoldedChildrenValid) {
            this.unfoldedChildren.clear();
            addUnfolded(this.foldedChildren, this.unfoldedChildren);
            this.unfoldedChildrenValid = true;
        }
        return this.unfoldedChildren;
    }

    private static void addUnfolded(ObjectArrayList children, ObjectArrayList into) {
        Object[] elements = children.elements;
        for (int i = 0; i < children.size; i++) {
            DensityHolder child = (DensityHolder) elements[i];
            if (child.isVirtual) {
                addUnfolded(child.foldedChildren, into);
            } else {
                into.add(child);
            }
        }
    }

    /** The children as a list (a view of children()). */
    public final java.util.List getChildren() {
        return children().asList();
    }

    /** The children in drawing order, last drawn last: the order hit tests walk backwards. */
    public final ObjectArrayList childrenForHitTest() {
        if (!this.zSortedChildrenValid) {
            ObjectArrayList sorted = this.zSortedChildren;
            sorted.clear();
            ObjectArrayList children = children();
            ArrayList<DensityHolder> list = new ArrayList<>(children.size);
            for (int i = 0; i < children.size; i++) {
                list.add((DensityHolder) children.elements[i]);
            }
            list.sort((a, b) -> a.getPrimaryOrder() == b.getPrimaryOrder()
                    ? Integer.compare(a.getSecondaryOrder(), b.getSecondaryOrder())
                    : Float.compare(a.getPrimaryOrder(), b.getPrimaryOrder()));
            for (DensityHolder child : list) {
                sorted.add(child);
            }
            this.zSortedChildrenValid = true;
        }
        return this.zSortedChildren;
    }

    /** The measure passes of the children: what this node's measure policy measures. */
    public final java.util.List childMeasurables() {
        return this.layoutState.measurePass.childDelegates();
    }

    /** The lookahead passes of the children: what the lookahead measure policy measures. */
    public final java.util.List childLookaheadMeasurables() {
        this.layoutState.ensureLookaheadDelegate();
        return this.layoutState.delegate.collectChildMeasurables();
    }

    /** The z-index this node was placed with: siblings are drawn by it first. */
    public final float getPrimaryOrder() {
        return this.layoutState.measurePass.zIndex;
    }

    /** The order its parent placed this node in: siblings of equal z-index are drawn by it. */
    public final int getSecondaryOrder() {
        return this.layoutState.measurePass.placeOrder;
    }

    /** Sets how this node measures its children; a new policy asks for a new measure. */
    public final void setMeasurePolicy(MeasurePolicy measurePolicy) {
        if (this.measureRule != measurePolicy) {
            this.measureRule = measurePolicy;
            this.intrinsicsPolicy.updateFrom(measurePolicy);
            invalidateMeasurements();
        }
    }

    /** The measure policy as the intrinsic-size queries read it. */
    public final IntrinsicsPolicy policyHolder() {
        return this.intrinsicsPolicy;
    }

    /** Sets how many modifier nodes of this node want to hear of its global position. */
    public final void setDepth(int observers) {
        this.depth = observers;
    }

    /** Whether a new measure of this node is pending. */
    public final boolean isMeasuring() {
        return this.measurePending;
    }

    /** Whether a new layout (placement) of this node is pending. */
    public final boolean isLayoutPending() {
        return this.layoutPending;
    }

    /**
     * Asks for a new lookahead measure of node (and so a new main measure): nothing for a virtual
     * or detached node. forceRequest and the defaults mask of the callers change nothing here.
     */
    public static void scheduleUpdate(DensityHolder node, boolean forceRequest, int defaults) {
        if (node.lookaheadScope == null) {
            throw new IllegalStateException("Lookahead measure cannot be requested on a node that is not a part of the LookaheadScope");
        }
        if (node.isVirtual || node.owner == null) {
            return;
        }
        node.layoutState.dirty = true;
        node.invalidateMeasurements();
    }

    /** Asks for a new measure of node: nothing for a virtual or detached node. */
    public static void scheduleRemeasure(DensityHolder node, boolean forceRequest, int defaults) {
        if (node.isVirtual || node.owner == null) {
            return;
        }
        node.invalidateMeasurements();
    }

    /** Asks for a new layout (placement) of this node without a new measure. */
    public final void setRendering(boolean forceRequest) {
        if (this.isVirtual) {
            return;
        }
        this.layoutState.measurePass.layoutPending = true;
        invalidate();
    }

    /** Asks for a new lookahead layout of this node without a new measure. */
    public final void setForced(boolean forceRequest) {
        if (this.isVirtual) {
            return;
        }
        this.layoutState.lookaheadLayoutPending = true;
        invalidate();
    }

    /** The semantics read from this node's modifier nodes changed: the owner is told so. */
    public final void cancelSnapshotRead() {
        View current = this.owner;
        if (current != null) {
            current.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    /** The hit test that looks for pointer input nodes. */
    private static final RecordFilter pointerInputSource = new PointerInputHitTester();

    /**
     * Hit-tests the pointer input nodes of this node and of its children at position (in the
     * parent's space), adding those hit to result, outermost first.
     */
    public final void hitTest(long position, HitTestResult result, int pointerType, boolean isInLayer) {
        LayoutNode5 outer = this.chain.outerCoordinator;
        outer.dispatchHitTest(pointerInputSource, outer.adjustPosition(position), result, pointerType, isInLayer);
    }

    /** Whether this node was placed by its parent in the last layout. */
    public final boolean isPlaced() {
        return this.layoutState.measurePass.placed;
    }

    /** Attaches this layout node to its owner view, taking the owner's display settings. */
    public final void attach(View owner) {
        if (this.owner != null) {
            throw new IllegalStateException("Cannot attach a layout node that is already attached");
        }
        this.owner = owner;
        DisplayMetrics metrics = owner.getResources().getDisplayMetrics();
        Configuration configuration = owner.getResources().getConfiguration();
        this.density = new DensityScale(metrics.density, configuration.fontScale);
        this.layoutDirection = owner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        this.viewConfiguration = new ViewConfigWrapper(ViewConfiguration.get(owner.getContext()));
        for (ModifierNode node : this.modifierNodes) {
            if (!node.isAttached) {
                node.runAttachLifecycle();
            }
        }
        Object[] children = this.foldedChildren.elements;
        for (int i = 0; i < this.foldedChildren.size; i++) {
            ((DensityHolder) children[i]).attach(owner);
        }
        // A freshly attached node is measured, laid out and drawn on the owner's next pass.
        invalidateMeasurements();
    }

    /** Detaches this layout node from its owner view. */
    public final void detach() {
        if (this.owner == null) {
            throw new IllegalStateException("Cannot detach a layout node that is not attached");
        }
        Object[] children = this.foldedChildren.elements;
        for (int i = 0; i < this.foldedChildren.size; i++) {
            ((DensityHolder) children[i]).detach();
        }
        for (ModifierNode node : this.modifierNodes) {
            if (node.isAttached) {
                node.runDetachLifecycle();
            }
        }
        this.owner = null;
    }

    /**
     * Puts node into this layout node (node.layoutNode becomes this); while this layout node is
     * attached to an owner the node is attached at once.
     */
    public final void addModifierNode(ModifierNode node) {
        node.layoutNode = this;
        this.modifierNodes.add(node);
        this.chain.update(this.modifierNodes);
        if (this.owner != null && !node.isAttached) {
            node.runAttachLifecycle();
        }
    }

    /** Takes node out of this layout node, detaching it first if it is attached. */
    public final void removeModifierNode(ModifierNode node) {
        if (this.modifierNodes.remove(node)) {
            this.chain.update(this.modifierNodes);
            if (node.isAttached) {
                node.runDetachLifecycle();
            }
            node.layoutNode = null;
            node.parent = null;
            node.child = null;
        }
    }

    /** A failure in one of this node's callbacks: logged with the node before it is thrown on. */
    public final void report(Throwable t) {
        android.util.Log.e("LayoutNode", "Error in a callback of " + this, t);
    }

    /** Whether this layout node is attached to an owner view. */
    public final boolean isAttached() {
        return this.owner != null;
    }

    @Override
    public final View getOwnerView() {
        return this.owner;
    }

    @Override
    public final ColorSpace getCoordinates() {
        return this.innerCoordinator;
    }

    @Override
    public final void invalidateMeasurements() {
        this.measurePending = true;
        this.layoutPending = true;
        this.layoutState.markMeasurePending();
        View current = this.owner;
        if (current != null) {
            current.requestLayout();
        }
        invalidateDraw();
    }

    /** Marks this layout node for a new layout (placement) pass. */
    public final void invalidate() {
        this.layoutPending = true;
        View current = this.owner;
        if (current != null) {
            current.requestLayout();
        }
    }

    @Override
    public final void invalidateDraw() {
        this.drawPending = true;
        View current = this.owner;
        if (current != null) {
            current.invalidate();
        }
    }

    /**
     * The collapsed semantics configuration of this layout node: every semantics node (ConfigNode)
     * that sits in it adds its flags and fills the configuration with its block, in chain order.
     * Null when no semantics node sits in it.
     */
    public final ConfigBuilder2 currentSession() {
        ConfigBuilder2 config = null;
        for (ModifierNode node : this.modifierNodes) {
            if (node instanceof ConfigNode) {
                ConfigNode semantics = (ConfigNode) node;
                if (config == null) {
                    config = new ConfigBuilder2();
                }
                config.mergeDescendants |= semantics.mergeDescendants;
                config.clearsChildren |= semantics.clearsChildren;
                if (semantics.configure != null) {
                    semantics.configure.invoke(config);
                }
            }
        }
        return config;
    }
}
