package unnamed;

/**
 * The config of an OwnedViewState; dirty starts false and is set when it must be applied again.
 */
public final class ViewStateConfig {
    public boolean dirty;
}
