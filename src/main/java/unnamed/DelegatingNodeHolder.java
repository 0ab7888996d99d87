package unnamed;

/**
 * A node that hands part of its work to the nodes it attaches: the {@link BaseState} delegating
 * node under the name some nodes extend.
 */
public abstract class DelegatingNodeHolder extends BaseState {
    /** Attaches node as a delegate of this node and returns it. */
    public final ModifierNode attach(ModifierNode node) {
        return delegateTo(node);
    }
}
