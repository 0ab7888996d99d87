package unnamed;

/**
 * The traversable part of a gesture node: it sits in the modifier chain under emptyMarker, so a
 * gesture node further in can find its ancestors (NodeTraversal.traverseAncestors) and read their
 * press state through value.
 */
public final class EmptyValueProvider extends ModifierNode implements ResultProvider3 {
    /** The traverse key every gesture node shares. */
    public static final Object emptyMarker = "GestureNode";

    /** The gesture node this one stands for (a StatusEntry). */
    public final Object value;

    public EmptyValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object getResult() {
        return emptyMarker;
    }
}
