package unnamed;

/**
 * The scope the content of a box runs in (the box scope instance): its children place themselves
 * within the box through createCallback (align).
 */
public final class ComposableScope {
    public static final ComposableScope INSTANCE = new ComposableScope();

    private ComposableScope() {
    }

    /** modifier with the child's alignment within the box added (BoxMeasurePolicy reads it). */
    public static ActionHandler2 createCallback(ActionHandler2 modifier, TextStyleConfig alignment) {
        return modifier.then(new BoxAlignElement(alignment));
    }
}
