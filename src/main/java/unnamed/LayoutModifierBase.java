package unnamed;

/**
 * A modifier node that consumes window insets (the insets-consuming node role): current is what
 * its nearest consuming ancestor has consumed, replacement what this node hands on to the
 * consuming nodes below it, worked out by transform from current. The nodes find each other by
 * the shared traverse key that getResult answers (NodeFieldUpdater: mode 1 reads the nearest
 * ancestor, mode 0 pushes replacement into the nearest descendants).
 */
public abstract class LayoutModifierBase extends ModifierNode implements ResultProvider3 {
    public static final Object TRAVERSE_KEY = LayoutModifierBase.class;

    public Dispatcher4 replacement;
    public Dispatcher4 current;

    @Override
    public Object getResult() {
        return TRAVERSE_KEY;
    }

    /** Called after current has changed: works out replacement again and hands it on below. */
    public void onChanged() {
        this.replacement = transform(this.current);
        NodeTraversal.traverseDescendants(this, new NodeFieldUpdater(this, (byte) 0));
    }

    /** What this node consumes, given what its ancestors consumed; it adds nothing by default. */
    public Dispatcher4 transform(Dispatcher4 measurable) {
        return measurable;
    }
}
