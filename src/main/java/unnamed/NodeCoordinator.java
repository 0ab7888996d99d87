package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The coordinator a modifier node measures, places and draws through, inside its layout node
 * (DensityHolder). chain is the coordinator it wraps: the one of the next node inward, or the layout
 * node's inner coordinator at the end of the chain. A layer block set on a coordinator is kept per
 * node; changing it (or forcing an update) invalidates the layer, which redraws the layout node.
 * size and measuredSize are packed (width in the high 32 bits, height in the low 32 bits), taken
 * from the owner view when the coordinator is looked up.
 */
public final class NodeCoordinator implements Density {
    /** Layer blocks by the node (or, for an inner coordinator, the layout node) they belong to. */
    private static final WeakHashMap<Object, Function1<?, ?>> LAYER_BLOCKS = new WeakHashMap<>();

    public final DensityHolder densityHolder;
    /** The node this coordinator belongs to; null for the layout node's inner coordinator. */
    public final ModifierNode tail;
    public final int kindSet;
    public final long size;
    public final long measuredSize;

    private NodeCoordinator(DensityHolder densityHolder, ModifierNode tail, int kindSet) {
        this.densityHolder = densityHolder;
        this.tail = tail;
        this.kindSet = kindSet;
        View owner = densityHolder.owner;
        this.size = owner == null ? 0L : pack(owner.getWidth(), owner.getHeight());
        this.measuredSize = owner == null ? 0L : pack(owner.getMeasuredWidth(), owner.getMeasuredHeight());
    }

    private static long pack(int width, int height) {
        return ((long) width << 32) | (height & 4294967295L);
    }

    /**
     * The coordinator of node for the given node kind: the node's own when it is of that kind,
     * otherwise the one of the next node inward that is. The node must sit in a layout node.
     */
    public static NodeCoordinator require(ModifierNode node, int kind) {
        LayoutNodeLink link = node.layoutNode;
        if (!(link instanceof DensityHolder)) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        ModifierNode current = node.node;
        while (current != null && (current.kindSet & kind) == 0) {
            current = current.child;
        }
        return new NodeCoordinator((DensityHolder) link, current, kind);
    }

    /** The coordinator this one wraps, or null for the layout node's inner coordinator. */
    public NodeCoordinator getChain() {
        if (this.tail == null) {
            return null;
        }
        ModifierNode next = this.tail.child;
        while (next != null && (next.kindSet & this.kindSet) == 0) {
            next = next.child;
        }
        return new NodeCoordinator(this.densityHolder, next, this.kindSet);
    }

    /** The layer block set on this coordinator, or null. */
    public Function1<?, ?> getLayerBlock() {
        synchronized (LAYER_BLOCKS) {
            return LAYER_BLOCKS.get(this.tail != null ? this.tail : this.densityHolder);
        }
    }

    /**
     * Sets the block that configures this coordinator's layer; a changed block, or forceUpdate,
     * invalidates the layer so it is drawn again with the block's parameters.
     */
    public void invalidateChild(Function1<?, ?> block, boolean forceUpdate) {
        Object key = this.tail != null ? this.tail : this.densityHolder;
        Function1<?, ?> previous;
        synchronized (LAYER_BLOCKS) {
            previous = block == null ? LAYER_BLOCKS.remove(key) : LAYER_BLOCKS.put(key, block);
        }
        if (forceUpdate || previous != block) {
            invalidateLayer();
        }
    }

    /** The node left its layout node: the layer block kept for this coordinator is dropped. */
    public void resetLayout() {
        synchronized (LAYER_BLOCKS) {
            LAYER_BLOCKS.remove(this.tail != null ? this.tail : this.densityHolder);
        }
    }

    /** Asks for this coordinator's layer to be drawn again: the layout node is redrawn. */
    public void invalidateLayer() {
        this.densityHolder.invalidateDraw();
    }

    /** The density of the layout node, which the nodes drawn through this coordinator draw with. */
    @Override
    public float getDensity() {
        return this.densityHolder.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.densityHolder.density.getFontScale();
    }

    /**
     * Draws this coordinator's content on canvas (into layer when one records): its drawing node,
     * which reaches the nodes after it through drawContent, or else the coordinator it wraps. The
     * layout node's inner coordinator has no node of its own and draws nothing.
     */
    public void drawNode(AutoSizeCallbacks canvas, ClipRegion layer) {
        ModifierNode node = this.tail;
        if (node == null) {
            return;
        }
        if (node instanceof Listener5) {
            DebugOverlayView owner = (DebugOverlayView) NodeUtils.requireOwner(this.densityHolder);
            owner.getSharedDrawScope().recordLayer(canvas, BaseHost.toLayerId(this.size), this, (Listener5) node, layer);
            return;
        }
        NodeCoordinator next = getChain();
        if (next != null) {
            next.drawNode(canvas, layer);
        }
    }
}
