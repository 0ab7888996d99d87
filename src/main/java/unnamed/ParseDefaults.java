package unnamed;

/** The billing message parser's default nesting limit: how deep messages may be nested. */
public final class ParseDefaults {
    public static final int LIMIT = 100;

    private ParseDefaults() {
    }
}
