package unnamed;

/**
 * Holds a single Action and adds no behaviour of its own.
 */
public final class ActionHolder extends ActionBase {
    public final Action delegate;
    public ActionHolder(Action delegate) {
        this.delegate = delegate;
    }
}
