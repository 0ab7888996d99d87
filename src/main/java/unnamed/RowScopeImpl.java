package unnamed;

/**
 * The receiver a row hands to its content (Compose's RowScope instance). One shared instance
 * serves every row.
 */
public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }
}
