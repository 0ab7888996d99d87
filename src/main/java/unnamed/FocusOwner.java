package unnamed;

/** The focus owner of a composition, as its owner view hands it out (see FocusManager). */
public interface FocusOwner {
    /** The focus target that holds focus, or null. */
    LayoutNode2 getActiveNode();
}
