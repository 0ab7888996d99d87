package unnamed;

/**
 * The receiver scope a page's or an item's composable content runs in (a pager page, for one). It
 * offers nothing of its own; the one instance is handed to every such content block.
 */
public final class ComposeScope {
    public static final ComposeScope INSTANCE = new ComposeScope();

    private ComposeScope() {
    }
}
