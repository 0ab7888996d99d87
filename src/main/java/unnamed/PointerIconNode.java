package unnamed;

/**
 * A node that sets the pointer icon while the pointer hovers it. icon is the icon it shows,
 * overrideDescendants whether it wins over icons of nodes below it, touchBoundsExpansion how far
 * its hover area reaches past its bounds, and enabled whether the pointer is inside that area now
 * (the traversals in DispatchFunction1 look for the node that has it). Subclasses show an icon
 * through displayIcon and name their kind of node with getTraverseKey.
 */
public abstract class PointerIconNode extends BaseNode {
    public PointerIcon icon;
    public boolean overrideDescendants;
    public final DpTouchBoundsExpansion touchBoundsExpansion;
    public boolean enabled;

    public PointerIconNode(PointerIcon icon, DpTouchBoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** Shows icon on the owner view; a null icon stands for the default icon. */
    public abstract void displayIcon(DefaultValues2 icon);

    /** The key shared by all nodes of this kind. */
    public abstract Object getTraverseKey();

    /** Shows the new icon at once when the pointer is inside this node's hover area. */
    public final void onIconChanged() {
        if (this.enabled) {
            displayIcon(this.icon);
        }
    }
}
