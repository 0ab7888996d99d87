package unnamed;

/**
 * A modifier node of the layout chain that carries a measurable-side value down the tree:
 * replacement is the value this node provides to the nodes below it, current the value it last
 * received from the node above (a traversal sets it and calls onChanged when it differs).
 * transform lets a node see or swap the measurable it is given; by default it passes it on.
 */
public abstract class LayoutModifierBase extends ModifierNode {
    public Dispatcher4 replacement;
    public Dispatcher4 current;

    /** Called after current has changed; nodes that depend on it override this. */
    public void onChanged() {
    }

    /** The measurable to use in place of measurable; this one by default. */
    public Dispatcher4 transform(Dispatcher4 measurable) {
        return measurable;
    }
}
