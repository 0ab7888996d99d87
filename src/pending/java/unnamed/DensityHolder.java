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
 * measure, layout or draw mark it and reach the owner.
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
    public int layoutState = -4;
    /** The modifier nodes that sit in this layout node, in chain order. */
    public final ArrayList<ModifierNode> modifierNodes = new ArrayList<>();

    public DensityHolder(int semanticsId, boolean isVirtual) {
        this.id = semanticsId;
        this.isVirtual = isVirtual;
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
        // A freshly attached node is measured, laid out and drawn on the owner's next pass.
        invalidateMeasurements();
    }

    /** Detaches this layout node from its owner view. */
    public final void detach() {
        if (this.owner == null) {
            throw new IllegalStateException("Cannot detach a layout node that is not attached");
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
        if (this.owner != null && !node.isAttached) {
            node.runAttachLifecycle();
        }
    }

    /** Takes node out of this layout node, detaching it first if it is attached. */
    public final void removeModifierNode(ModifierNode node) {
        if (this.modifierNodes.remove(node)) {
            if (node.isAttached) {
                node.runDetachLifecycle();
            }
            node.layoutNode = null;
        }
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
    public final void invalidateMeasurements() {
        this.measurePending = true;
        this.layoutPending = true;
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
