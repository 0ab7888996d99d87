package unnamed;

/** The options of a client API that takes none. */
public final class NoOptions implements ApiOptions {
    public static final NoOptions INSTANCE = new NoOptions();

    private NoOptions() {
    }
}
